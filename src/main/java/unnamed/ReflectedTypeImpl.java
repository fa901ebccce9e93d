package unnamed;

import java.util.List;

/** A reflected type: classifier, type arguments, nullability and annotations. */
public final class ReflectedTypeImpl implements ReflectedType {
    public final ReflectedClassifier classifier;
    public final List arguments;
    public final boolean nullable;
    public final List annotations;

    public ReflectedTypeImpl(ReflectedClassifier classifier, List arguments, boolean nullable, List annotations) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
        this.annotations = annotations;
    }
}
