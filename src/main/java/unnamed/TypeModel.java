package unnamed;

import java.util.List;

/** A Kotlin type: constructor, arguments (TypeProjectionModel), nullability and annotations. */
public abstract class TypeModel implements KotlinType {
    public abstract TypeConstructorModel getConstructor();

    public abstract AnnotationsModel getAnnotations();

    public abstract List getArguments();

    public abstract boolean isMarkedNullable();

    /**
     * Returns a type with the given nullability; TypeUtilities.makeNullable passes true.
     */
    public abstract TypeModel makeNullableAsSpecified(boolean nullable);
}
