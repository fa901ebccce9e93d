package unnamed;

/** A byte constant. */
public final class ByteConst extends ConstValue {
    /**
     * Holds one signed byte, from -128 to 127.
     */
    public ByteConst(byte value) {
        super(value);
    }
}
