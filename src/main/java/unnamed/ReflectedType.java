package unnamed;

/** A reflected type. */
public interface ReflectedType {
}
