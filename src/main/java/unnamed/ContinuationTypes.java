package unnamed;

/** The continuation class suspend functions take; made here, not in KotlinNames, which BuiltInsModel itself reads. */
public final class ContinuationTypes {
    /**
     * Resolved once, at class init, so BuiltInsModel must be ready by then.
     */
    public static final ClassModel FAKE_CONTINUATION_CLASS = BuiltInsModel.INSTANCE.getBuiltInClass(
            new QualifiedName("kotlin.coroutines.Continuation"));

    private ContinuationTypes() {
    }
}
