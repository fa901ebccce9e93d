/*
 * Stateless helpers that read a type's constructor, arguments and nullability and build new
 * SimpleTypeModel or FlexibleTypeModel values rather than changing the input. substitute recurses
 * through type arguments, and replaceArgumentsWithStarProjections recurses into both bounds of a
 * flexible type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Static helpers over Kotlin types. */
public final class TypeUtilities {
    private TypeUtilities() {
    }

    public static BuiltInsModel getBuiltIns(TypeModel type) {
        ModuleModel module = DescriptorHelpers.getModule(type.getConstructor().getDeclarationDescriptor());
        // A classifier with no module falls back to the shared BuiltInsModel.INSTANCE.
        return module == null ? BuiltInsModel.INSTANCE : module.getBuiltIns();
    }

    public static TypeModel makeNullable(TypeModel type) {
        return type.makeNullableAsSpecified(true);
    }

    public static TypeModel getRepresentativeUpperBound(TypeParameterModel parameter) {
        for (TypeModel bound : parameter.upperBounds) {
            ClassifierModel classifier = bound.getConstructor().getDeclarationDescriptor();
            if (classifier instanceof ClassModel && ((ClassModel) classifier).getKind() != ClassKindModel.INTERFACE
                    && ((ClassModel) classifier).getKind() != ClassKindModel.ANNOTATION_CLASS) {
                return bound;
            }
        }
        return parameter.upperBounds.isEmpty() ? BuiltInsModel.INSTANCE.getNullableAnyType() : parameter.upperBounds.get(0);
    }

    public static TypeModel replaceArgumentsWithStarProjections(TypeModel type) {
        if (type instanceof FlexibleTypeModel) {
            FlexibleTypeModel flexible = (FlexibleTypeModel) type;
            // Each bound is rewritten on its own and must still be a simple type, as the casts
            // require.
            return new FlexibleTypeModel((SimpleTypeRef) replaceArgumentsWithStarProjections(flexible.lower),
                    (SimpleTypeRef) replaceArgumentsWithStarProjections(flexible.upper));
        }
        List parameters = type.getConstructor().getParameters();
        // A type with no arguments, or whose constructor has no parameters, is returned as the
        // same object.
        if (type.getArguments().isEmpty() || parameters.isEmpty()) {
            return type;
        }
        // One star per constructor parameter, so the count follows the parameters, not the old
        // argument list.
        List<TypeProjectionModel> stars = new ArrayList<>(parameters.size());
        for (Object parameter : parameters) {
            stars.add(StarProjections.of((TypeParameterModel) parameter));
        }
        return new SimpleTypeModel(type.getAnnotations(), type.getConstructor(), stars, type.isMarkedNullable());
    }

    public static TypeModel substitute(TypeModel type, List<TypeParameterModel> parameters, List arguments) {
        // A type whose classifier is one of the parameters is replaced outright. Example:
        // parameters (K, T), arguments (String, Int) and type T? give index 1, so the result is
        // Int made nullable: Int?.
        int index = parameters.indexOf(type.getConstructor().getDeclarationDescriptor());
        if (index >= 0) {
            // Arguments must have an entry at every index that parameters has, or get throws.
            TypeModel argument = ((TypeProjectionModel) arguments.get(index)).getType();
            return type.isMarkedNullable() ? makeNullable(argument) : argument;
        }
        if (type.getArguments().isEmpty()) {
            return type;
        }
        List<TypeProjectionModel> substituted = new ArrayList<>(type.getArguments().size());
        for (Object argument : type.getArguments()) {
            TypeProjectionModel projection = (TypeProjectionModel) argument;
            // Star projections are kept as they are; every other argument keeps its projection
            // kind and has its type substituted recursively.
            substituted.add(projection.isStarProjection() ? projection : new ProjectionBase(
                    substitute(projection.getType(), parameters, arguments), projection.getProjectionKind(), false));
        }
        return new SimpleTypeModel(type.getAnnotations(), type.getConstructor(), substituted, type.isMarkedNullable());
    }
}
