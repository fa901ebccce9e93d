package unnamed;

/** Tells inline (value) classes. */
public final class InlineClasses {
    private InlineClasses() {
    }

    /**
     * True only for class descriptors flagged inline; any other classifier, or null, gives false.
     */
    public static boolean isInlineClass(ClassifierModel descriptor) {
        return descriptor instanceof ClassModel && ((ClassModel) descriptor).inline;
    }
}
