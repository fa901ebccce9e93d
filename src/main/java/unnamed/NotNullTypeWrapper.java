package unnamed;

/** A definitely-not-null type (T & Any): the delegate's constructor, arguments and annotations, never nullable. */
public final class NotNullTypeWrapper extends SimpleTypeModel {
    public NotNullTypeWrapper(SimpleTypeRef delegate) {
        // Passing false makes it non-nullable whatever the delegate's nullability.
        super(delegate.getAnnotations(), delegate.getConstructor(), delegate.getArguments(), false);
    }
}
