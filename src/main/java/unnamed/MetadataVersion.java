package unnamed;

/** The metadata version of a class (`mv`, strict when `xi` has bit 8); reading a lambda's function does not check it. */
public final class MetadataVersion {
    /**
     * Neither argument is stored.
     */
    public MetadataVersion(int[] numbers, boolean strict) {
    }
}
