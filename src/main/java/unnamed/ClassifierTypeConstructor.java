/*
 * Exposes a classifier together with the parameter and supertype lists it was given, returning
 * those same list objects rather than copies, so changes the owner makes later are seen here and
 * changes made through them reach the owner.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** The type constructor of a class or type parameter, sharing that classifier's parameter and supertype lists. */
public final class ClassifierTypeConstructor implements TypeConstructorModel {
    private final ClassifierModel classifier;
    private final List parameters;
    private final List<TypeModel> supertypes;

    public ClassifierTypeConstructor(ClassifierModel classifier, List parameters, List<TypeModel> supertypes) {
        this.classifier = classifier;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    @Override
    public ClassifierModel getDeclarationDescriptor() {
        return classifier;
    }

    @Override
    public List getParameters() {
        return parameters;
    }

    @Override
    public Collection<TypeModel> getSupertypes() {
        return supertypes;
    }
}
