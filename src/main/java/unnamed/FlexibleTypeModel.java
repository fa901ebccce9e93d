package unnamed;

import java.util.List;

/** A flexible (platform) type between a lower and an upper simple bound; it reads as its lower bound. */
public class FlexibleTypeModel extends FlexibleTypeRef {
    public final SimpleTypeModel lowerBound;
    public final SimpleTypeModel upperBound;

    public FlexibleTypeModel(SimpleTypeModel lowerBound, SimpleTypeModel upperBound) {
        super(lowerBound, upperBound);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructorModel getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public AnnotationsModel getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.isMarkedNullable();
    }

    @Override
    public TypeModel makeNullableAsSpecified(boolean nullable) {
        return new FlexibleTypeModel(lowerBound.makeNullableAsSpecified(nullable), upperBound.makeNullableAsSpecified(nullable));
    }
}
