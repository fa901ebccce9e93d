package unnamed;

import java.util.List;

/** A flexible (platform) type between a lower and an upper simple bound; it reads as its lower bound. */
public class FlexibleTypeModel extends FlexibleTypeRef {
    /**
     * Both bounds are required, and every query below answers from the lower bound.
     */
    public FlexibleTypeModel(SimpleTypeRef lower, SimpleTypeRef upper) {
        super(lower, upper);
    }

    @Override
    public TypeConstructorModel getConstructor() {
        return lower.getConstructor();
    }

    @Override
    public AnnotationsModel getAnnotations() {
        return lower.getAnnotations();
    }

    @Override
    public List getArguments() {
        return lower.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return lower.isMarkedNullable();
    }

    @Override
    public TypeModel makeNullableAsSpecified(boolean nullable) {
        // Both bounds take the new nullability, so the result stays flexible. isMarkedNullable
        // still reads only the lower bound.
        return new FlexibleTypeModel(lower.withNullability(nullable), upper.withNullability(nullable));
    }
}
