package unnamed;

/** Base of the reflected containers that own reflected functions and properties. */
public abstract class DeclarationContainerImpl implements DeclarationContainer {
}
