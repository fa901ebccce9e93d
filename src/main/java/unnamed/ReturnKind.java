package unnamed;

/** The JavaScript type a converted value has. */
public enum ReturnKind {
    STRING,
    /**
     * A numeric array on the JavaScript side.
     */
    DOUBLE_ARRAY,
    DOUBLE
}
