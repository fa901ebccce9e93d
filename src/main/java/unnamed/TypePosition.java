package unnamed;

/** Where a type being enhanced sits: a flexible type's lower or upper bound, or a plain type. */
public enum TypePosition {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    /**
     * A type that is not a bound of any flexible type.
     */
    INFLEXIBLE
}
