/*
 * A size-zero AbstractList whose shared INSTANCE stands for the empty list; AbstractList derives
 * iteration, equality and rejected mutation from get and size.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The one empty, immutable list; the other empty-list names extend it. */
public class EmptyListValue extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyListValue INSTANCE = new EmptyListValue();
    public static final EmptyListValue EMPTY = INSTANCE;

    protected EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        // Every index fails, 0 included, because the size is 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
