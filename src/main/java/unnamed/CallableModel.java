package unnamed;

/** A Kotlin callable declaration (function, constructor, property accessor). */
public interface CallableModel extends DeclarationModel, CallableDescriptor {
}
