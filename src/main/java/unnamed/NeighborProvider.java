package unnamed;

/** Gives the neighbours of a node in a graph walk. */
public interface NeighborProvider {
    /**
     * The raw Iterable yields plain Objects; the caller casts them.
     */
    Iterable collectReferences(Object node);
}
