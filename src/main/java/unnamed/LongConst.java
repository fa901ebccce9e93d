package unnamed;

/** A long constant. */
public final class LongConst extends ConstValue {
    public LongConst(long value) {
        // The value may be any long, including zero and negatives.
        super(value);
    }
}
