package unnamed;

/** A Kotlin type alias and the type it expands to. */
public abstract class TypeAliasModel implements ClassifierModel {
    /**
     * The type the alias stands for once it is expanded.
     */
    public abstract TypeModel getExpandedType();
}
