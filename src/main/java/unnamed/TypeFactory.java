/*
 * Builds reflected, flexible and simple types; simple hands off to TypeFactorySupport once the
 * constructor is narrowed to a TypeConstructorModel.
 */
package unnamed;

import java.util.List;

/** Creates types. */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** The annotations are not kept: nothing reads them. */
    public static ReflectedTypeImpl createType(ReflectedClassifier classifier, List arguments, boolean nullable, List annotations) {
        return new ReflectedTypeImpl(classifier, arguments, nullable);
    }

    /**
     * Equal bounds collapse to the lower bound itself, so a FlexibleTypeModel is made only when
     * the two bounds differ.
     */
    public static UnwrappedType flexible(SimpleTypeRef lower, SimpleTypeRef upper) {
        return lower.equals(upper) ? lower : new FlexibleTypeModel(lower, upper);
    }

    /**
     * The constructor must be a TypeConstructorModel, or the cast throws ClassCastException.
     */
    public static SimpleTypeRef simple(TypeAttributesRef attributes, TypeConstructorRef constructor, List arguments, boolean nullable) {
        return TypeFactorySupport.createSimpleType(attributes, (TypeConstructorModel) constructor, arguments, nullable);
    }
}
