/*
 * Checks under Robolectric that Window.endOf gives a slice of size 1 starting at 7 for a window
 * built from 4 and 3, and that Window.empty gives a size-1 slice starting at 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowTest {
    @Test
    public void endOfAndEmpty() {
        Window window = new Window(4, 3) {
            @Override
            public Object get(int i) {
                // The test asserts only slice bounds and never reads elements, so null serves
                // here.
                return null;
            }
        };
        WindowSlice end = Window.endOf(window);
        assertEquals(7, end.start);
        assertEquals(1, end.size);
        WindowSlice empty = Window.empty();
        assertEquals(0, empty.start);
        assertEquals(1, empty.size);
    }
}
