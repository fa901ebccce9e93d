/*
 * A Function1 that wraps a reflective Field in a new FieldWrapper. It is shared through INSTANCE,
 * whose reference data names FieldWrapper's one-argument Field constructor.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class FieldWrapperFunction extends FunctionReferenceImpl implements Function1 {
    public static final FieldWrapperFunction INSTANCE = new FieldWrapperFunction(1, FieldWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        // A null argument fails here with NullPointerException, before any wrapper is built.
        field.getClass();
        return new FieldWrapper(field);
    }

    public FieldWrapperFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
