/*
 * Wraps an annotation group in a type-attributes reference; the group must be an AnnotationsModel,
 * or the cast throws ClassCastException.
 */
package unnamed;

/** Turns annotations into type attributes. */
public final class AttributeHelpers {
    private AttributeHelpers() {
    }

    public static TypeAttributesRef toAttributes(AnnotationGroup annotations) {
        return new TypeAttributesRef((AnnotationsModel) annotations);
    }
}
