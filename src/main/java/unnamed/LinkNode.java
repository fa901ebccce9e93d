package unnamed;

/** A node of a chain. */
public interface LinkNode {
}
