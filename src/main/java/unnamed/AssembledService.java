/*
 * Bundles four value suppliers and two handler suppliers into fixed-size arrays, plus one holder.
 */
package unnamed;

/** A service assembled from value suppliers, handler suppliers and a holder. */
public final class AssembledService {
    public final ValueSupplier[] suppliers;
    public final HandlerSupplier[] handlers;
    public final MultiHolder holder;

    /**
     * Argument order fixes array position: first lands in suppliers[0], fourth in suppliers[3],
     * firstHandler in handlers[0].
     */
    public AssembledService(ValueSupplier first, ValueSupplier second, ValueSupplier third, ValueSupplier fourth,
            HandlerSupplier firstHandler, HandlerSupplier secondHandler, MultiHolder holder) {
        this.suppliers = new ValueSupplier[] {first, second, third, fourth};
        this.handlers = new HandlerSupplier[] {firstHandler, secondHandler};
        this.holder = holder;
    }
}
