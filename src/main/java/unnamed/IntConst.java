package unnamed;

/** An int constant. */
public final class IntConst extends ConstValue {
    public IntConst(int value) {
        // The int is passed boxed and unchanged to ConstValue.
        super(value);
    }
}
