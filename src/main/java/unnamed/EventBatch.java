package unnamed;

/** A batch of events handed to a handler. */
public interface EventBatch {
}
