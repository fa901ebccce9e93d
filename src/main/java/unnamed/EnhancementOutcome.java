package unnamed;

/** The result of enhancing a simple type: the new type (null if unchanged), the indexes used, and the warning-only flag. */
public final class EnhancementOutcome {
    public final SimpleTypeRef type;
    public final int consumedCount;
    public final boolean wrapRequired;

    /**
     * type is null when enhancement changed nothing. consumedCount is the number of indexes used.
     */
    public EnhancementOutcome(SimpleTypeRef type, int consumedCount, boolean wrapRequired) {
        this.type = type;
        this.consumedCount = consumedCount;
        this.wrapRequired = wrapRequired;
    }
}
