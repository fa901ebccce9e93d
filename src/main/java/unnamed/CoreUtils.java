/*
 * Static helpers for copied immutable lists and range checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** OkHttp-style core helpers. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static List immutableListOf(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static void checkOffsetAndCount(long size, long offset, long count) {
        // OR-ing offset and count is negative if either is, and subtracting avoids overflow in
        // offset + count; size 10, offset 8, count 3 throws.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
