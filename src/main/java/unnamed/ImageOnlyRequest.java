package unnamed;

/** A picker request for images only. */
public final class ImageOnlyRequest implements MediaRequest {
}
