/*
 * Stores a type's annotations, constructor, arguments and nullable mark, and compares two types by
 * all four.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** A simple (non-flexible) Kotlin type. */
public class SimpleTypeModel extends SimpleTypeRef {
    private final AnnotationsModel annotations;
    private final TypeConstructorModel constructor;
    private final List arguments;
    private final boolean nullable;

    public SimpleTypeModel(AnnotationsModel annotations, TypeConstructorModel constructor, List arguments, boolean nullable) {
        this.annotations = annotations;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public TypeConstructorModel getConstructor() {
        return constructor;
    }

    @Override
    public AnnotationsModel getAnnotations() {
        return annotations;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public SimpleTypeModel makeNullableAsSpecified(boolean nullable) {
        // Returns this when the flag already matches, so no copy is made; otherwise it copies the
        // type with only the flag changed.
        return nullable == this.nullable ? this : new SimpleTypeModel(annotations, constructor, arguments, nullable);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SimpleTypeModel)) {
            return false;
        }
        SimpleTypeModel that = (SimpleTypeModel) other;
        // Two types equal only when nullability, constructor, arguments and annotations all match;
        // a nullable and a non-null type over the same constructor differ.
        return nullable == that.nullable && constructor.equals(that.constructor) && arguments.equals(that.arguments)
                && annotations.equals(that.annotations);
    }

    @Override
    public int hashCode() {
        // Annotations are left out of the hash, so types that differ only in annotations share a
        // hash but stay unequal, which the equals and hashCode contract allows.
        return Objects.hash(constructor, arguments, nullable);
    }
}
