package unnamed;

/** A picker request for videos only. */
public final class VideoOnlyRequest implements MediaRequest {
}
