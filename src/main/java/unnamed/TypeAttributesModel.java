package unnamed;

/** The attributes a new type is made with: its annotations. */
public class TypeAttributesModel {
    /**
     * Shared by all callers; its one field is final and never reassigned.
     */
    public static final TypeAttributesModel EMPTY = new TypeAttributesModel(AnnotationsModel.EMPTY);

    public final AnnotationsModel annotations;

    public TypeAttributesModel(AnnotationsModel annotations) {
        this.annotations = annotations;
    }
}
