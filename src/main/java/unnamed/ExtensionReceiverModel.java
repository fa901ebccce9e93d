package unnamed;

/** The extension receiver parameter of a callable. */
public interface ExtensionReceiverModel extends ReceiverParameterModel {
}
