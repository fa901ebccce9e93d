package unnamed;

/** Names of JVM-specific Kotlin annotations (ENHANCED_NULLABILITY ...). */
public final class JvmAnnotationNames extends KotlinNames {
}
