package unnamed;

/** Tells the kind of value a converter returns. */
public interface ReturnTypeProvider {
    /**
     * Returns a ValueKind; ReturnKind is a separate type.
     */
    ValueKind getReturnType();
}
