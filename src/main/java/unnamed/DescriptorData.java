package unnamed;

/** The data a descriptor source exposes. */
public interface DescriptorData {
}
