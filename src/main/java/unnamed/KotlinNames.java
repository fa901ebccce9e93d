/*
 * Holds shared fully qualified names of Kotlin built-ins and annotations as constants, which
 * subclasses such as JvmAnnotationNames inherit.
 */
package unnamed;

/** Fully qualified names of Kotlin built-ins and annotations used by the type model. */
public class KotlinNames {
    public static final QualifiedName KOTLIN = new QualifiedName("kotlin");
    public static final QualifiedName ANY = new QualifiedName("kotlin.Any");
    public static final QualifiedName ARRAY = new QualifiedName("kotlin.Array");
    public static final UnsafeQualifiedName KCLASS = new UnsafeQualifiedName("kotlin.reflect.KClass");
    public static final QualifiedName ENHANCED_NULLABILITY = new QualifiedName("kotlin.jvm.internal.EnhancedNullability");
    public static final QualifiedName EXTENSION_FUNCTION_TYPE = new QualifiedName("kotlin.ExtensionFunctionType");
    public static final QualifiedName CONTEXT_FUNCTION_TYPE_PARAMS = new QualifiedName("kotlin.ContextFunctionTypeParams");
    /**
     * An ordinary identifier, not a special name, so it is not equal to NameModel.special with the
     * same text.
     */
    public static final NameModel SAFE_IDENTIFIER_FOR_NO_NAME = NameModel.identifier("no_name_provided");

    /**
     * Protected so that subclasses can extend the class.
     */
    protected KotlinNames() {
    }
}
