package unnamed;

/** An element of the descriptor tree. */
public interface DescriptorElement {
}
