/*
 * Holds the qualified name of the Included annotation, built from the runtime name of its class.
 */
package unnamed;

/** Names of marker annotations. */
public final class AnnotationMarkers {
    public static final QualifiedName INCLUDED = new QualifiedName(Included.class.getName());

    private AnnotationMarkers() {
    }
}
