package unnamed;

/** The receiver parameter of a callable. */
public interface ReceiverParameterModel extends DeclarationModel {
}
