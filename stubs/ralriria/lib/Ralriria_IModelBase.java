package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: a model wrapped round a master. */
public interface Ralriria_IModelBase {

	Object superGetRandomModelBox(java.util.Random random);
	void superSetModelAttributes(Object modelBase);
}
