package unnamed;

import java.io.ByteArrayInputStream;

/** Reads the string table that precedes a message in serialized Kotlin metadata. */
public final class MetadataReader {
    /**
     * One registry is shared by every read.
     */
    public static final ExtensionRegistry EXTENSION_REGISTRY = new ExtensionRegistry();

    private MetadataReader() {
    }

    /** Reads the length-delimited string table, leaving the stream at the message that follows. */
    public static NameResolver readNameResolver(ByteArrayInputStream stream, String[] strings) {
        CodedInput input = new CodedInput(stream);
        // The leading varint is the table's byte count; exactly that many bytes are parsed as the
        // table message.
        return new NameResolver(ProtoMessage.parse(input.readBytes((int) input.readVarint())), strings);
    }
}
