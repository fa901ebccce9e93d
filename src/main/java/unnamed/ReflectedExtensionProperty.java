package unnamed;

/** A reflected extension property. */
public interface ReflectedExtensionProperty extends ReflectedProperty {
}
