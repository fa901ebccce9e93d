package unnamed;

/** A classifier seen by its type constructor; ClassifierModel extends it. */
public interface Classifier {
    /**
     * The type constructor of this classifier.
     */
    TypeConstructorRef getTypeConstructor();
}
