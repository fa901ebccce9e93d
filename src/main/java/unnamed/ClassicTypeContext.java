/*
 * Offers static casts and queries over the type model, chiefly a nullability test that looks
 * through flexible types and type parameters.
 */
package unnamed;

/** Type-system queries over the Kotlin type model. */
public final class ClassicTypeContext {
    private ClassicTypeContext() {
    }

    /**
     * This cast and asFlexibleType return null rather than throwing when the type is of another
     * kind.
     */
    public static SimpleTypeModel asSimpleType(TypeModel type) {
        return type instanceof SimpleTypeModel ? (SimpleTypeModel) type : null;
    }

    public static FlexibleTypeModel asFlexibleType(TypeModel type) {
        return type instanceof FlexibleTypeModel ? (FlexibleTypeModel) type : null;
    }

    /**
     * Assumes the flexible type's lower bound is a simple type; any other kind throws
     * ClassCastException.
     */
    public static SimpleTypeModel lowerBound(FlexibleTypeModel type) {
        return (SimpleTypeModel) type.lower;
    }

    public static TypeConstructorModel typeConstructor(SimpleTypeModel type) {
        return type.getConstructor();
    }

    public static boolean isClassTypeConstructor(TypeConstructorModel constructor) {
        return constructor.getDeclarationDescriptor() instanceof ClassModel;
    }

    /**
     * A type is nullable if it is marked so, if it is flexible with a nullable upper bound, or if
     * it stands for a type parameter that has no upper bounds or any nullable bound; for example,
     * T bounded by a nullable Any is nullable, while T bounded by non-null Any is not.
     */
    public static boolean isNullableType(TypeModel type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        if (type instanceof FlexibleTypeModel) {
            return isNullableType(((FlexibleTypeModel) type).upper);
        }
        ClassifierModel classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier instanceof TypeParameterModel) {
            TypeParameterModel parameter = (TypeParameterModel) classifier;
            if (parameter.upperBounds.isEmpty()) {
                return true;
            }
            for (TypeModel bound : parameter.upperBounds) {
                if (isNullableType(bound)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasAnnotation(TypeModel type, QualifiedName fqName) {
        return type.getAnnotations().hasAnnotation(fqName);
    }
}
