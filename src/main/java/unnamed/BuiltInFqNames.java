package unnamed;

/** Fully qualified names of Kotlin built-ins (KCLASS ...). */
public final class BuiltInFqNames extends KotlinNames {
}
