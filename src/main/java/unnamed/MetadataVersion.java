package unnamed;

/** The metadata version of a class (`mv`), and whether it is checked strictly. */
public final class MetadataVersion {
    public final int[] numbers;
    public final boolean strict;

    public MetadataVersion(int[] numbers, boolean strict) {
        this.numbers = numbers;
        this.strict = strict;
    }
}
