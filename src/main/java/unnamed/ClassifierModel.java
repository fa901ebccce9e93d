package unnamed;

/** A declaration that can be the classifier of a type: a class, a type parameter or a type alias. */
public interface ClassifierModel extends DeclarationModel, Classifier {
    ClassifierModel getOriginal();

    /**
     * Narrows the inherited return type to TypeConstructorModel.
     */
    TypeConstructorModel getTypeConstructor();
}
