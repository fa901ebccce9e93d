package unnamed;

/** A simple type that stays as it is but carries an enhanced type for warnings only. */
public final class EnhancedSimpleType extends SimpleTypeModel {
    public final UnwrappedType enhancement;

    public EnhancedSimpleType(SimpleTypeRef origin, UnwrappedType enhancement) {
        super(origin.getAnnotations(), origin.getConstructor(), origin.getArguments(), origin.isMarkedNullable());
        this.enhancement = enhancement;
    }
}
