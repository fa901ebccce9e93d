package unnamed;

/** Checks on types. */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** True for a type whose classifier is unresolved (an error class). */
    public static boolean isErrorType(UnwrappedType type) {
        // The classifier may be null for intersections; ErrorTypes.isError receives it as is.
        return ErrorTypes.isError(type.getConstructor().getDeclarationDescriptor());
    }
}
