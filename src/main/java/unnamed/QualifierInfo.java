package unnamed;

/** The qualifiers read for one type position: nullability and mutability (either may be null) and two flags. */
public final class QualifierInfo {
    public final NullabilityKind nullability;
    public final MutabilityKind mutability;
    public final boolean definitelyNotNull;
    public final boolean warningsOnly;

    /**
     * A null nullability or mutability means none was given for this position; the two flags are
     * independent of both.
     */
    public QualifierInfo(NullabilityKind nullability, MutabilityKind mutability, boolean definitelyNotNull, boolean warningsOnly) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.warningsOnly = warningsOnly;
    }
}
