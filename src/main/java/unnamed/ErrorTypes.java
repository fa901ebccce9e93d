package unnamed;

/** Tells unresolved (error) classifiers; error classes are ClassModels flagged error. */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static boolean isError(ClassifierModel descriptor) {
        // Non-class classifiers are never error types.
        return descriptor instanceof ClassModel && ((ClassModel) descriptor).error;
    }
}
