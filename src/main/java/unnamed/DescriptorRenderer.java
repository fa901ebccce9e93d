/*
 * Turns a type tree into text by recursion. renderType merges the two bounds of a flexible type,
 * and renderAbbreviated adds an abbreviation's expansion as a comment. renderSimple writes names,
 * arguments, function arrows and nullability, and appendArguments sends each argument back through
 * renderType.
 */
package unnamed;

/** Renders types with fully qualified names: `kotlin.collections.List<in T>?`, `T!`, `A.(B) -> R`, `suspend (A) -> R`. */
public final class DescriptorRenderer {
    public String renderType(KotlinType kotlinType) {
        TypeNode type = (TypeNode) kotlinType;
        String lower = renderAbbreviated(type);
        if (type.flexibleUpperBound == null) {
            return lower;
        }
        String upper = renderType(type.flexibleUpperBound);
        // Bounds that differ only in nullability render as a platform type.
        if (differOnlyInNullability(lower, upper)) {
            // "String" with "String?" gives "String!". A nullable function type renders as "((A)
            // -> B)?", so its lower bound is wrapped as "((A) -> B)!".
            return upper.startsWith("(") ? "(" + lower + ")!" : lower + "!";
        }
        // A Java collection, map entry or array: kotlin.collections.(Mutable)List<T>!, kotlin.Array<(out) T>!.
        String folded = fold(lower, "kotlin.collections.Mutable", upper, "kotlin.collections.", "kotlin.collections.(Mutable)");
        // Runs only when the first fold fails. That fold also matches MutableMap.MutableEntry
        // against Map.Entry, but its rests "Map.MutableEntry<…>" and "Map.Entry<…>" differ, so it
        // returns null.
        folded = folded != null ? folded : fold(lower, "kotlin.collections.MutableMap.MutableEntry", upper,
                "kotlin.collections.Map.Entry", "kotlin.collections.(Mutable)Map.(Mutable)Entry");
        // "kotlin.Array<T>" with "kotlin.Array<out T>?" leaves rests "T>" and "T>?", giving
        // "kotlin.Array<(out) T>!".
        folded = folded != null ? folded : fold(lower, "kotlin.Array<", upper, "kotlin.Array<out ", "kotlin.Array<(out) ");
        // Bounds no rule recognises are shown as a range, such as "(A..B)".
        return folded != null ? folded : "(" + lower + ".." + upper + ")";
    }

    private static boolean differOnlyInNullability(String lower, String upper) {
        // The last test strips every '?', so "A<B>" against "A<B?>?" also counts as differing only
        // in nullability.
        return upper.equals(lower + "?") || upper.equals("(" + lower + ")?") || lower.equals(upper.replace("?", ""));
    }

    /** The folded form when the bounds start with the given prefixes and their rests match, up to nullability; else null. */
    private static String fold(String lower, String lowerPrefix, String upper, String upperPrefix, String foldedPrefix) {
        if (!lower.startsWith(lowerPrefix) || !upper.startsWith(upperPrefix)) {
            return null;
        }
        String lowerRest = lower.substring(lowerPrefix.length());
        String upperRest = upper.substring(upperPrefix.length());
        return lowerRest.equals(upperRest) ? foldedPrefix + lowerRest
                : differOnlyInNullability(lowerRest, upperRest) ? foldedPrefix + lowerRest + "!" : null;
    }

    private String renderAbbreviated(TypeNode type) {
        String expanded = renderSimple(type);
        return type.abbreviation == null ? expanded : renderType(type.abbreviation) + " /* = " + expanded + " */";
    }

    private String renderSimple(TypeNode type) {
        StringBuilder out = new StringBuilder();
        if (type.isFunctionType()) {
            // Arguments hold an optional receiver at index 0, then the parameters, with the return
            // type last; a nullable suspend extension with [A, B, R] renders "(suspend A.(B) ->
            // R)?".
            int last = type.arguments.size() - 1;
            int first = type.extensionFunction ? 1 : 0;
            out.append(type.nullable ? "(" : "").append(type.suspend ? "suspend " : "");
            if (first == 1) {
                TypeNode receiver = type.arguments.get(0);
                // A non-null function-type receiver needs parentheses so its arrow isn't read as
                // the outer one; a nullable one already brings them from its own rendering.
                boolean wrap = receiver.isFunctionType() && !receiver.nullable;
                out.append(wrap ? "(" : "").append(renderType(receiver)).append(wrap ? ")." : ".");
            }
            appendArguments(type, first, last, out.append('('));
            out.append(") -> ").append(renderType(type.arguments.get(last))).append(type.nullable ? ")" : "");
        } else {
            out.append(type.name);
            if (!type.arguments.isEmpty()) {
                appendArguments(type, 0, type.arguments.size(), out.append('<'));
                out.append('>');
            }
        }
        return type.nullable ? out.append('?').toString() : out.toString();
    }

    private void appendArguments(TypeNode type, int from, int to, StringBuilder out) {
        for (int i = from; i < to; i++) {
            TypeNode argument = type.arguments.get(i);
            // A null argument is a star projection; otherwise the variance text at the same index
            // is prefixed with no separator added.
            out.append(i > from ? ", " : "").append(argument == null ? "*" : type.variances.get(i) + renderType(argument));
        }
    }
}
