package unnamed;

/** Raises errors; the methods are Failures'. */
public final class WhenErrors extends Failures {
}
