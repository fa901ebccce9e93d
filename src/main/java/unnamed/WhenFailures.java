package unnamed;

/** Raises the error for a when without a matching branch; the members live in Failures. */
public final class WhenFailures extends Failures {
}
