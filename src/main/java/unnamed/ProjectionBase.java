/*
 * Stores a type argument's type, variance kind and star flag, and compares projections on all
 * three.
 */
package unnamed;

/** A type argument: a projected type, or a star projection. */
public class ProjectionBase implements TypeArgument {
    private final TypeModel type;
    private final VarianceKind kind;
    private final boolean star;

    public ProjectionBase(TypeModel type, VarianceKind kind, boolean star) {
        this.type = type;
        this.kind = kind;
        this.star = star;
    }

    @Override
    public KotlinTypeRef getType() {
        // Throws ClassCastException when the stored type is not a KotlinTypeRef.
        return (KotlinTypeRef) type;
    }

    @Override
    public VarianceKind getProjectionKind() {
        return kind;
    }

    @Override
    public boolean isStarProjection() {
        return star;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProjectionBase)) {
            return false;
        }
        ProjectionBase that = (ProjectionBase) other;
        return star == that.star && kind == that.kind && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        // Leaves out the star flag, which still gives equal projections equal hash codes; the type
        // must be non-null here and in equals.
        return 31 * type.hashCode() + kind.hashCode();
    }
}
