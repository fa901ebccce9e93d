/*
 * Names each Kotlin function-type family by its package and class-name prefix, and builds the
 * class name for a given arity by appending the number to the prefix.
 */
package unnamed;

/** A kind of Kotlin function type: its package and class-name prefix, e.g. kotlin.Function1. */
public class FunctionKind {
    public static final FunctionKind FUNCTION = new FunctionKind("kotlin", "Function");
    public static final FunctionKind K_FUNCTION = new FunctionKind("kotlin.reflect", "KFunction");
    public static final FunctionKind K_SUSPEND_FUNCTION = new FunctionKind("kotlin.reflect", "KSuspendFunction");

    public final QualifiedName packageFqName;
    public final String classNamePrefix;

    protected FunctionKind(String packageFqName, String classNamePrefix) {
        this.packageFqName = new QualifiedName(packageFqName);
        this.classNamePrefix = classNamePrefix;
    }

    /**
     * For FUNCTION and arity 2 this gives the child Function2 under kotlin; the arity is not
     * range-checked here.
     */
    public QualifiedName classFqName(int arity) {
        return packageFqName.child(classNamePrefix + arity);
    }
}
