package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** A protobuf message read field by field: varints as Long, length-delimited values as bytes read on use. */
public class ProtoMessage {
    /**
     * Maps a field number to every value read for it, in input order, so a repeated field keeps
     * all of its values.
     */
    final Map<Integer, List<Object>> fields = new HashMap<>();

    /** Reads fields up to the end of the input or an end-group tag; checkLastTagWas tells which. */
    public ProtoMessage(CodedInput input) {
        // Tag 0 means the input ended and wire type 4 closes a group; both stop the loop, and the
        // caller checks which one it was.
        for (int tag = input.readTag(); tag != 0 && (tag & 7) != 4; tag = input.readTag()) {
            int wire = tag & 7;
            if (wire == 0 || wire == 2) {
                // Wire type 2 is a varint length followed by that many bytes; the length is cast
                // to int.
                Object value = wire == 0 ? input.readVarint() : input.readBytes((int) input.readVarint());
                // tag >>> 3 is the field number, e.g. tag 0x12 is field 2 with wire type 2.
                fields.computeIfAbsent(tag >>> 3, k -> new ArrayList<>()).add(value);
            } else if (wire == 3) {
                // A group is parsed only to skip past it; its fields are dropped.
                new ProtoMessage(input);
            } else if (wire == 1 || wire == 5) {
                // Fixed64 and fixed32 values are skipped, so such fields never appear in fields.
                input.readBytes(wire == 1 ? 8 : 4);
            } else {
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
        }
    }

    public static ProtoMessage parse(byte[] bytes) {
        CodedInput input = new CodedInput(new ByteArrayInputStream(bytes));
        ProtoMessage message = new ProtoMessage(input);
        // A top-level message must end at the end of input, not at an end-group tag.
        input.checkLastTagWas(0);
        return message;
    }

    /** True when every required field is present; this message has none. */
    public boolean isInitialized() {
        return true;
    }

    public boolean has(int field) {
        // Only varint values count, so a field that holds only length-delimited values reads as
        // absent.
        return !ints(field, false).isEmpty();
    }

    /** The last varint of the field, or the default. */
    public int getInt(int field, int otherwise) {
        List<Integer> values = ints(field, false);
        // The last value wins, as for a non-repeated field.
        return values.isEmpty() ? otherwise : values.get(values.size() - 1);
    }

    /** A repeated varint field; length-delimited values count as packed varints only when packed is set. */
    public List<Integer> ints(int field, boolean packed) {
        List<Integer> result = new ArrayList<>();
        for (Object value : fields.getOrDefault(field, List.of())) {
            if (value instanceof Long) {
                // intValue keeps the low 32 bits, so a negative int32 sent as a ten-byte varint
                // comes back as the same number.
                result.add(((Long) value).intValue());
            } else if (packed) {
                ByteArrayInputStream in = new ByteArrayInputStream((byte[]) value);
                // Reads varints until the packed bytes are used up.
                for (CodedInput input = new CodedInput(in); in.available() > 0; ) {
                    result.add((int) input.readVarint());
                }
            }
        }
        return result;
    }

    public String string(int field) {
        List<byte[]> values = bytes(field);
        // Null when the field has no length-delimited value; otherwise the last one is used.
        return values.isEmpty() ? null : new String(values.get(values.size() - 1), StandardCharsets.UTF_8);
    }

    public List<ProtoMessage> messages(int field) {
        // Parses each length-delimited value as a message, in input order.
        return bytes(field).stream().map(ProtoMessage::parse).collect(Collectors.toList());
    }

    /** The last message of the field, or null. */
    public ProtoMessage message(int field) {
        List<byte[]> values = bytes(field);
        return values.isEmpty() ? null : parse(values.get(values.size() - 1));
    }

    private List<byte[]> bytes(int field) {
        return fields.getOrDefault(field, List.of()).stream().filter(byte[].class::isInstance).map(byte[].class::cast).collect(Collectors.toList());
    }
}
