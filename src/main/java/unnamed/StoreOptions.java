package unnamed;

/** The options of a pooled store. */
public final class StoreOptions {
    public final int size;

    public StoreOptions(int size) {
        // size is stored unchecked, so zero or a negative value is accepted.
        this.size = size;
    }
}
