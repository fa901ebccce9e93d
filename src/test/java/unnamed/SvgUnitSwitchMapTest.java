package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Units with no case stay 0, and handled units are numbered from 1 in enum order.
 */
@RunWith(RobolectricTestRunner.class)
public class SvgUnitSwitchMapTest {
    @Test
    public void mapsEmsToPcAndLeavesTheRestZero() {
        // UNKNOWN, NUMBER, PERCENTAGE, EMS, EXS, PX, CM, MM, IN, PT, PC
        assertArrayEquals(new int[] {0, 0, 0, 1, 2, 0, 3, 4, 5, 6, 7},
                SvgUnitSwitchMap.$SwitchMap$com$horcrux$svg$SVGLength$UnitType);
    }
}
