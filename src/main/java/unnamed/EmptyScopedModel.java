package unnamed;

/** A scoped model with no state. */
public final class EmptyScopedModel extends ScopedModel {
}
