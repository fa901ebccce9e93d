package unnamed;

/** A type argument: a type with a projection kind, or a star projection (whose type is the parameter's bound). */
public interface TypeProjectionModel {
    TypeModel getType();

    VarianceKind getProjectionKind();

    /**
     * substitute copies star projections unchanged rather than substituting their type.
     */
    boolean isStarProjection();
}
