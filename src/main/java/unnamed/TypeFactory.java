package unnamed;

import java.util.List;

/** Creates types. */
public final class TypeFactory {
    private TypeFactory() {
    }

    public static ReflectedTypeImpl createType(ReflectedClassifier classifier, List arguments, boolean nullable, List annotations) {
        return new ReflectedTypeImpl(classifier, arguments, nullable, annotations);
    }

    public static UnwrappedType flexible(SimpleTypeRef lower, SimpleTypeRef upper) {
        return lower.equals(upper) ? lower : new FlexibleTypeModel((SimpleTypeModel) lower, (SimpleTypeModel) upper);
    }

    public static SimpleTypeRef simple(TypeAttributesRef attributes, TypeConstructorRef constructor, List arguments, boolean nullable) {
        return TypeFactorySupport.createSimpleType(attributes, (TypeConstructorModel) constructor, arguments, nullable);
    }
}
