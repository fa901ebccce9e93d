package unnamed;

/** Supplies a value to an assembled service. */
public interface ValueSupplier {
}
