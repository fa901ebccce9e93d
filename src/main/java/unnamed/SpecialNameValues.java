package unnamed;

/** Replacement names for special ones (SAFE_IDENTIFIER_FOR_NO_NAME). */
public final class SpecialNameValues extends KotlinNames {
}
