package unnamed;

/** Finds a declaration's built-ins; the methods are DescriptorHelpers'. */
public final class BuiltInsLookup extends DescriptorHelpers {
}
