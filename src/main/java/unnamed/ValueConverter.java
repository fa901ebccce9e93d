package unnamed;

/** Converts a native value into the form handed to JavaScript. */
public interface ValueConverter {
    ReturnKind getReturnType();

    Object convertValue(Object value);
}
