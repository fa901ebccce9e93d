package unnamed;

/** Supplies a handler to an assembled service. */
public interface HandlerSupplier {
}
