package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashSet;

/** Inline-class type expansion and drawable loading. */
public final class TypeAndResourceHelpers {
    private TypeAndResourceHelpers() {
    }

    /**
     * The underlying type of an inline-class type (type arguments substituted, expanded recursively; a type parameter
     * through its upper bound), the type itself when it is no inline class, or null for a cycle or a nullable inline
     * class whose expansion cannot hold null (nullable or primitive): that value stays boxed.
     */
    public static Object expandInlineClassType(TypeModel type, HashSet visited) {
        ClassifierModel classifier = type.getConstructor().getDeclarationDescriptor();
        // visited holds every classifier met so far in this expansion; meeting one again is a
        // cycle, so the result is null.
        if (!visited.add(classifier)) {
            return null;
        }
        if (classifier instanceof TypeParameterModel) {
            TypeModel expanded = (TypeModel) expandInlineClassType(
                    TypeUtilities.getRepresentativeUpperBound((TypeParameterModel) classifier), visited);
            // A nullable type parameter passes its nullability on to the expanded bound.
            return expanded == null || !type.isMarkedNullable() ? expanded : TypeUtilities.makeNullable(expanded);
        }
        if (!InlineClasses.isInlineClass(classifier)) {
            return type;
        }
        ClassModel inlineClass = (ClassModel) classifier;
        // Substitutes this type's arguments first, e.g. Box<Int> whose value has type T expands to
        // Int.
        TypeModel expanded = (TypeModel) expandInlineClassType(
                TypeUtilities.substitute(inlineClass.underlyingType, inlineClass.typeParameters, type.getArguments()), visited);
        if (expanded == null || !type.isMarkedNullable()) {
            return expanded;
        }
        ClassifierModel expandedClassifier = expanded.getConstructor().getDeclarationDescriptor();
        // A primitive underlying type cannot hold null unboxed, so a nullable wrapper around it
        // stays boxed.
        boolean primitive = expandedClassifier instanceof ClassModel && BuiltInsModel.getPrimitiveType((ClassModel) expandedClassifier) != null;
        return expanded.isMarkedNullable() || primitive ? null : TypeUtilities.makeNullable(expanded);
    }

    /** Loads the drawable with the context's theme. */
    public static Drawable loadDrawable(Context context, int id) {
        // Uses the context's theme and throws for an unknown id.
        return context.getDrawable(id);
    }
}
