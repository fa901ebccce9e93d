package unnamed;

/** A reflected function. */
public interface ReflectedFunction {
}
