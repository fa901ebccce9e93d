package unnamed;

/** A field, seen by its annotations. */
public interface FieldInfo {
    /**
     * Rules that look at a field see only these annotations.
     */
    AnnotationGroup getAnnotations();
}
