package unnamed;

import java.util.List;

/** A type constructor seen by its declared classifier and parameters; TypeConstructorModel extends it. */
public interface TypeConstructorRef {
    /**
     * TypeConstructorModel answers with its declaration descriptor, null for intersections.
     */
    Classifier getDeclaredClassifier();

    List getParameters();
}
