package unnamed;

/** Makes star projections. */
public final class StarProjections {
    private StarProjections() {
    }

    public static ProjectionBase of(TypeParam parameter) {
        TypeParameterModel model = (TypeParameterModel) parameter;
        TypeModel bound = model.upperBounds.isEmpty() ? BuiltInsModel.INSTANCE.getNullableAnyType()
                : model.upperBounds.get(0).makeNullableAsSpecified(true);
        return new ProjectionBase(bound, VarianceKind.OUT_VARIANCE, true);
    }
}
