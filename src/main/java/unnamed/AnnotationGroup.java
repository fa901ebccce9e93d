package unnamed;

/** A group of annotations that can be asked for one by name; AnnotationsModel implements it. */
public interface AnnotationGroup {
    /**
     * True when the group holds an annotation with exactly this name, whatever its arguments.
     */
    boolean hasAnnotation(QualifiedName fqName);
}
