package unnamed;

/** Decides which fields serialization leaves out. */
public interface ExclusionRule {
    /**
     * True means the field is left out of the owner's serialized form.
     */
    boolean isExcludedFromSerialization(ClassInfo owner, FieldInfo field);
}
