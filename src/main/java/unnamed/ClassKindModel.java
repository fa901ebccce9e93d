package unnamed;

/** The kind of a Kotlin class. */
public enum ClassKindModel {
    /**
     * BuiltInsModel only ever creates CLASS and INTERFACE.
     */
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS
}
