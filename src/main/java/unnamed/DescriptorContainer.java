package unnamed;

/** The element that contains a descriptor source. */
public interface DescriptorContainer {
}
