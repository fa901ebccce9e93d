package unnamed;

/** A chain node pointing to the previous one. */
public final class ChainLink implements LinkNode {
    public final int kind;
    public final ChainLink previous;
    public final LinkContext context;

    /**
     * Links only backwards; a node never refers to the nodes after it.
     */
    public ChainLink(int kind, ChainLink previous, LinkContext context) {
        this.kind = kind;
        this.previous = previous;
        this.context = context;
    }
}
