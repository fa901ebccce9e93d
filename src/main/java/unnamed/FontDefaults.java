package unnamed;

/** Font defaults: the value marking an unset style or weight. */
public final class FontDefaults {
    /**
     * Callers compare style and weight with this value using ==, as Helpers does.
     */
    public static final int DEFAULT_VALUE = -1;

    private FontDefaults() {
    }
}
