package unnamed;

/** A model that lives as long as its owner's scope. */
public abstract class ScopedModel {
}
