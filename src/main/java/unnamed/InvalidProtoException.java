package unnamed;

/** Serialized metadata that is not a valid protobuf message; carries the partly read message when known. */
public final class InvalidProtoException extends RuntimeException {
    /**
     * Null unless a reader sets it; the constructor never fills it.
     */
    public ProtoMessage unfinishedMessage;

    public InvalidProtoException(String message) {
        super(message);
    }
}
