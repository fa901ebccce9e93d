package unnamed;

/** An element that has a value. */
public interface ElementValue {
    /**
     * The returned object's type depends on the element.
     */
    Object toValue();
}
