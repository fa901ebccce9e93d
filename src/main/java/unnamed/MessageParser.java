package unnamed;

/** Reads one protobuf message from coded input. */
public interface MessageParser {
    /**
     * Partial: the message may lack required fields; extensions are read through registry.
     */
    Object parsePartialFrom(CodedInput input, ExtensionRegistry registry);
}
