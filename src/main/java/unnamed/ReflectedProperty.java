package unnamed;

/** A reflected property. */
public interface ReflectedProperty {
}
