/*
 * Holds a reflected type's classifier, raw list of type arguments and nullability in final fields,
 * all set once by the constructor.
 */
package unnamed;

import java.util.List;

/** A reflected type: classifier, type arguments and nullability. */
public final class ReflectedTypeImpl implements ReflectedType {
    public final ReflectedClassifier classifier;
    public final List arguments;
    public final boolean nullable;

    public ReflectedTypeImpl(ReflectedClassifier classifier, List arguments, boolean nullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
    }
}
