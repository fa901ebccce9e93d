package unnamed;

/** A reflected mutable property. */
public interface ReflectedMutableProperty extends ReflectedProperty {
}
