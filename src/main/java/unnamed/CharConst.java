package unnamed;

/** A char constant. */
public final class CharConst extends ConstValue {
    /**
     * Holds one UTF-16 code unit, so a supplementary character does not fit.
     */
    public CharConst(char value) {
        super(value);
    }
}
