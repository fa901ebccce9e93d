/*
 * Abstract window over indexed items, given by a start and a size. endOf builds a WindowSlice at
 * start + size, so start 4 and size 3 give 7; empty builds one at 0.
 */
package unnamed;

public abstract class Window {
    public final int size;
    public final int start;

    public Window(int start, int size) {
        this.start = start;
        this.size = size;
    }

    public abstract Object get(int index);

    public static WindowSlice endOf(Window window) {
        return new WindowSlice(window.start + window.size, 1);
    }

    public static WindowSlice empty() {
        return new WindowSlice(0, 1);
    }
}
