package unnamed;

/** Checks arguments; the methods are Failures'. */
public final class ArgumentChecks extends Failures {
}
