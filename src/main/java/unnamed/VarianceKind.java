package unnamed;

/** The variance of a type argument or parameter; the ordinal order is relied on. */
public enum VarianceKind {
    /**
     * Keep this order: code relies on the ordinals, so add constants only at the end.
     */
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
