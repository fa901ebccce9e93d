package unnamed;

import java.util.Collection;
import java.util.List;

/** The constructor of a Kotlin type: its classifier (null for intersections), parameters and supertypes. */
public interface TypeConstructorModel extends TypeConstructorRef {
    ClassifierModel getDeclarationDescriptor();

    List getParameters();

    Collection<TypeModel> getSupertypes();

    /**
     * Bridges to TypeConstructorRef with the same descriptor, null for intersections.
     */
    @Override
    default Classifier getDeclaredClassifier() {
        return getDeclarationDescriptor();
    }

    default ClassifierModel getClassifier() {
        return getDeclarationDescriptor();
    }
}
