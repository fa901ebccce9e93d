package unnamed;

/** The attributes a new type is made with. */
public final class TypeAttributesRef extends TypeAttributesModel {
    /**
     * Adds nothing to the base; it is the type TypeFactory.simple takes.
     */
    public TypeAttributesRef(AnnotationsModel annotations) {
        super(annotations);
    }
}
