/*
 * Builds the star projection of a type parameter.
 */
package unnamed;

/** Makes star projections. */
public final class StarProjections {
    private StarProjections() {
    }

    public static ProjectionBase of(TypeParam parameter) {
        TypeModel bound = TypeUtilities.getRepresentativeUpperBound((TypeParameterModel) parameter);
        // The projection is out-variant over the parameter's representative upper bound made
        // nullable.
        return new ProjectionBase(TypeUtilities.makeNullable(bound), VarianceKind.OUT_VARIANCE, true);
    }
}
