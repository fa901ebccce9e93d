package unnamed;

/** Raises argument errors; the methods are Failures'. */
public final class ArgumentErrors extends Failures {
}
