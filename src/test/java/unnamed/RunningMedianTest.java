/*
 * Checks that RunningMedian keeps count, average and max over every added value, while its median
 * leaves out zeros and is 0 with nothing counted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunningMedianTest {
    @Test
    public void countMeanMaxAndMedian() {
        RunningMedian stats = new RunningMedian();
        // No values yet gives a median of 0.
        assertEquals(0.0, stats.median(), 0.0);
        stats.add(3);
        stats.add(4);
        assertEquals(2, stats.count);
        assertEquals(3.5, stats.average, 1e-9);
        assertEquals(4, stats.max);
        assertEquals(3.0, stats.median(), 0.0);
    }

    @Test
    public void medianNeedsTheLowerHalfAsAMaxHeap() {
        RunningMedian stats = new RunningMedian();
        // Values arrive out of order.
        for (long v : new long[] {1, 9, 5}) {
            stats.add(v);
        }
        assertEquals(5.0, stats.median(), 0.0);
        stats.add(7);
        assertEquals(6.0, stats.median(), 0.0);
    }

    @Test
    public void zerosCountForMeanAndMaxButNotTheMedian() {
        RunningMedian stats = new RunningMedian();
        stats.add(0);
        stats.add(0);
        // Only zeros gives a median of 0, as for no values.
        assertEquals(0.0, stats.median(), 0.0);
        stats.add(6);
        assertEquals(3, stats.count);
        assertEquals(2.0, stats.average, 1e-9);
        assertEquals(6, stats.max);
        // A median of 6 shows the two zeros were not counted in it.
        assertEquals(6.0, stats.median(), 0.0);
    }
}
