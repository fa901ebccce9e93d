package unnamed;

/** Raises illegal-state and unsupported-operation errors; the members live in Failures. */
public final class StateFailures extends Failures {
}
