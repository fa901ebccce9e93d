package unnamed;

/** The kind of suspend function types, kotlin.coroutines.SuspendFunctionN. */
public final class SuspendFunctionKind extends FunctionKind {
    public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind();

    private SuspendFunctionKind() {
        // A package and a name prefix; each class name is the prefix followed by an arity.
        super("kotlin.coroutines", "SuspendFunction");
    }
}
