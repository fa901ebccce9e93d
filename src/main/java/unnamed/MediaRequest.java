package unnamed;

/** The kind of media a picker request asks for. */
public interface MediaRequest {
}
