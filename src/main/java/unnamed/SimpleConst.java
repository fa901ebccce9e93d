package unnamed;

/** A float, double or boolean constant. */
public final class SimpleConst extends ConstValue {
    /**
     * The three overloads keep the value's own primitive type.
     */
    public SimpleConst(float value) {
        super(value);
    }

    public SimpleConst(double value) {
        super(value);
    }

    public SimpleConst(boolean value) {
        super(value);
    }
}
