package unnamed;

/** A declaration that owns others. */
public interface DeclarationOwner extends DeclarationModel {
}
