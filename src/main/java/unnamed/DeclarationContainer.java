package unnamed;

/** A Kotlin declaration container: a class or a file's package. */
public interface DeclarationContainer {
}
