package unnamed;

/** The null constant. */
public final class NullConst extends ConstValue {
    /** The argument is ignored: the value is always null. */
    public NullConst(Object unused) {
        // Every instance holds null, whatever is passed.
        super(null);
    }
}
