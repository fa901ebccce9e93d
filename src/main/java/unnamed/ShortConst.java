package unnamed;

/** A short constant. */
public final class ShortConst extends ConstValue {
    /**
     * Accepts only a short, which goes to ConstValue as given.
     */
    public ShortConst(short value) {
        super(value);
    }
}
