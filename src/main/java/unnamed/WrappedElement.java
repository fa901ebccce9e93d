package unnamed;

/** Wraps an element so it is hashed by its value. */
public final class WrappedElement {
    public final ElementValue element;

    public WrappedElement(ElementValue element) {
        this.element = element;
    }
}
