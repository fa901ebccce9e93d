package unnamed;

/** A string constant. */
public final class StringConst extends ConstValue {
    /**
     * value is passed on as given, and null is not rejected here.
     */
    public StringConst(String value) {
        super(value);
    }
}
