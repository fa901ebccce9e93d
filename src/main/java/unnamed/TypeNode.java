package unnamed;

import java.util.List;

/** A deserialized type as the renderer needs it; a star argument is null. */
public final class TypeNode implements KotlinType {
    public final String name;
    public final List<TypeNode> arguments;
    public final List<String> variances;
    public final boolean nullable;
    public final TypeNode flexibleUpperBound;
    public final TypeNode abbreviation;
    public final boolean extensionFunction;
    public final boolean suspend;

    public TypeNode(String name, List<TypeNode> arguments, List<String> variances, boolean nullable, TypeNode flexibleUpperBound, TypeNode abbreviation, boolean extensionFunction,
            boolean suspend) {
        this.name = name;
        this.arguments = arguments;
        this.variances = variances;
        this.nullable = nullable;
        this.flexibleUpperBound = flexibleUpperBound;
        this.abbreviation = abbreviation;
        this.extensionFunction = extensionFunction;
        this.suspend = suspend;
    }

    /** A `kotlin.FunctionN` type without star arguments, rendered as `(A) -> R`. */
    public boolean isFunctionType() {
        // matches needs the whole name, so kotlin.Function alone fails. At least one argument, the
        // return type, is required. Any null (star) argument also fails, e.g. kotlin.Function1 of
        // A and R renders as (A) -> R.
        return name.matches("kotlin\\.Function\\d+") && !arguments.isEmpty() && !arguments.contains(null);
    }
}
