package unnamed;

/** A reflected object backed by a Java class. */
public interface ClassBasedContainer {
    /**
     * The Java class behind this reflected object.
     */
    Class getJavaClass();
}
