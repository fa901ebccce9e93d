package unnamed;

/** A picker request for both images and videos. */
public final class ImageAndVideoRequest implements MediaRequest {
}
