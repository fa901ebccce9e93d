package unnamed;

/** A reflected classifier: what a reflected type is built from. */
public interface ReflectedClassifier {
}
