package unnamed;

/** Descriptor name helpers; the methods are DescriptorHelpers'. */
public final class DescriptorNames extends DescriptorHelpers {
}
