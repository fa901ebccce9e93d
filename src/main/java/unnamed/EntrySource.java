package unnamed;

import java.util.Map;

/** Holds entries that others copy. */
public final class EntrySource {
    public final Map entries;

    /**
     * Keeps the map itself, not a copy, so later changes to it show through.
     */
    public EntrySource(Map entries) {
        this.entries = entries;
    }
}
