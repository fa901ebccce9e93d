package unnamed;

import java.util.Collections;
import java.util.Comparator;

/** Comparators for values. */
public final class ValueComparator {
    /** The reverse of natural order, so a priority queue using it is a max-heap. */
    public static final Comparator descending = Collections.reverseOrder();
}
