package unnamed;

/** A Java collection class with its Kotlin read-only and mutable counterparts. */
public final class MutabilityMapping {
    public final ClassIdModel javaClass;
    public final ClassIdModel kotlinReadOnly;
    public final ClassIdModel kotlinMutable;

    /**
     * e.g. java.util.List with kotlin.collections.List and kotlin.collections.MutableList.
     */
    public MutabilityMapping(ClassIdModel javaClass, ClassIdModel kotlinReadOnly, ClassIdModel kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }
}
