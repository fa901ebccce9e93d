package unnamed;

/** A job state that is not complete yet. */
public interface IncompleteStateModel {
}
