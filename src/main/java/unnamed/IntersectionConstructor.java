/*
 * Describes an intersection type's constructor: it has no declaring classifier and no type
 * parameters, and its supertypes are the intersected types in set order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** The constructor of an intersection type: the intersected types and an optional alternative type. */
public final class IntersectionConstructor implements TypeConstructorModel {
    public final LinkedHashSet intersectedTypes;
    public final TypeModel alternativeType;

    public IntersectionConstructor(LinkedHashSet intersectedTypes, TypeModel alternativeType) {
        this.intersectedTypes = intersectedTypes;
        this.alternativeType = alternativeType;
    }

    @Override
    public ClassifierModel getDeclarationDescriptor() {
        return null;
    }

    @Override
    public List getParameters() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public Collection<TypeModel> getSupertypes() {
        // Returns a new list on each call, so callers that change it leave the set untouched.
        return new ArrayList<>(intersectedTypes);
    }
}
