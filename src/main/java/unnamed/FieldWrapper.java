package unnamed;

import java.lang.reflect.Field;

/** A Java field seen as a reflected member. */
public final class FieldWrapper {
    public final Field member;

    public FieldWrapper(Field member) {
        // The field is kept as given; its accessibility is not changed.
        this.member = member;
    }
}
