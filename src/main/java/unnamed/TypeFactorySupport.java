/*
 * Stateless helpers: TypeFactory.simple builds its SimpleTypeModel here, and checkArgument guards
 * preconditions.
 */
package unnamed;

import java.util.List;

/** Makes simple types, and checks arguments with formatted messages. */
public final class TypeFactorySupport {
    private TypeFactorySupport() {
    }

    /**
     * Only the annotations are read from the attributes; constructor, arguments and nullability
     * pass through unchanged.
     */
    public static SimpleTypeModel createSimpleType(TypeAttributesModel attributes, TypeConstructorModel constructor, List arguments,
            boolean nullable) {
        return new SimpleTypeModel(attributes.annotations, constructor, arguments, nullable);
    }

    /**
     * The message is formatted only when the check fails, so a passing check costs no
     * String.format; a failing one throws IllegalArgumentException with the formatted text.
     */
    public static void checkArgument(boolean ok, String template, Object... args) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
