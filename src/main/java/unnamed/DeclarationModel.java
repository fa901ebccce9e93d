package unnamed;

/** A Kotlin declaration descriptor: a module, package fragment, class, type parameter, callable or parameter. */
public interface DeclarationModel {
    /**
     * DescriptorHelpers walks this upward until it reaches null or a module.
     */
    DeclarationModel getContainingDeclaration();

    NameModel getName();
}
