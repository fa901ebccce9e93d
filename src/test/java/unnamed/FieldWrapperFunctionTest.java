/*
 * Checks that the shared function instance wraps a reflected field so the wrapper's member is that
 * same Field object, and that invoking it with null throws NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldWrapperFunctionTest {
    @Test
    public void wrapsTheField() throws Exception {
        Field field = Window.class.getField("start");
        FieldWrapper wrapper = (FieldWrapper) FieldWrapperFunction.INSTANCE.invoke(field);
        assertSame(field, wrapper.member);
        assertThrows(NullPointerException.class, () -> FieldWrapperFunction.INSTANCE.invoke(null));
    }
}
