package unnamed;

/** The nullability a qualifier asks for. */
public enum NullabilityKind {
    NULLABLE,
    NOT_NULL,
    /**
     * Keeps the type flexible instead of picking nullable or not-null.
     */
    FORCE_FLEXIBILITY
}
