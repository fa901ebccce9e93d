package unnamed;

/** A flexible type that stays as it is but carries an enhanced type for warnings only. */
public final class EnhancedFlexibleType extends FlexibleTypeModel {
    public final UnwrappedType enhancement;

    public EnhancedFlexibleType(FlexibleTypeRef origin, UnwrappedType enhancement) {
        super((SimpleTypeModel) origin.lower, (SimpleTypeModel) origin.upper);
        this.enhancement = enhancement;
    }
}
