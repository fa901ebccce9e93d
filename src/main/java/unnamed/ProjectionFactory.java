/*
 * Builds non-star type arguments for a type parameter, which must be a TypeParameterModel.
 */
package unnamed;

/** Makes type arguments. */
public final class ProjectionFactory {
    private ProjectionFactory() {
    }

    public static ProjectionBase create(KotlinTypeRef type, VarianceKind kind, TypeParam parameter) {
        // A kind equal to the parameter's declared variance is stored as INVARIANT.
        return new ProjectionBase(type, ((TypeParameterModel) parameter).variance == kind ? VarianceKind.INVARIANT : kind, false);
    }
}
