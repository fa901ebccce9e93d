package unnamed;

import kotlin.jvm.functions.Function0;

/** A supplier that returns a fixed value; the kind only tells the compiled lambdas apart. */
public final class ConstantSupplier implements Function0<Object> {
    private final Object value;

    /**
     * The kind is not stored; invoke depends on value alone.
     */
    public ConstantSupplier(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Every call returns the same instance given at construction.
        return value;
    }
}
