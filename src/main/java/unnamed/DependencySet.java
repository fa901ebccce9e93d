package unnamed;

/** The dependencies of an assembled service: four value suppliers, two handler suppliers and a holder. */
public final class DependencySet {
    public final Object firstSupplier, secondSupplier, thirdSupplier, fourthSupplier, firstHandler, secondHandler, holder;

    /**
     * Arguments map to fields by position only. All are plain Objects, so two swapped arguments
     * still compile. None is checked for null.
     */
    public DependencySet(Object firstSupplier, Object secondSupplier, Object thirdSupplier, Object fourthSupplier,
            Object firstHandler, Object secondHandler, Object holder) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
        this.fourthSupplier = fourthSupplier;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.holder = holder;
    }
}
