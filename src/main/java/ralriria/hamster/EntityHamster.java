/*
 * Constructors that take a world, and optionally a class, and store nothing.
 */
package ralriria.hamster;

public class EntityHamster {

	public EntityHamster(Object world) {
	}

	public EntityHamster(Class masterClass, Object world) {
	}

}
