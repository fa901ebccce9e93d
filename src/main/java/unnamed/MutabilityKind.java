package unnamed;

/** The collection mutability a qualifier asks for. */
public enum MutabilityKind {
    /**
     * The two sides of each MutabilityMapping.
     */
    READ_ONLY,
    MUTABLE
}
