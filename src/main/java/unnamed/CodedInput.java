/*
 * Reads protobuf wire-format values from an in-memory stream. readTag decodes a varint tag and
 * remembers it, so checkLastTagWas can confirm that a group ended with the expected tag, and
 * readBytes takes a length-checked run of raw bytes. Malformed or truncated input raises
 * InvalidProtoException.
 */
package unnamed;

import java.io.ByteArrayInputStream;

/** Reads protobuf wire data (tags, varints, raw bytes) from a stream, remembering the last tag read. */
public final class CodedInput {
    private final ByteArrayInputStream in;
    private int lastTag;

    public CodedInput(ByteArrayInputStream in) {
        this.in = in;
    }

    /** Returns 0 at the end of the input. */
    public int readTag() {
        if (in.available() == 0) {
            return lastTag = 0;
        }
        lastTag = (int) readVarint();
        // Bits 3 and up hold the field number, and field 0 is invalid, so tag values 0 to 7 are
        // rejected.
        if (lastTag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public void checkLastTagWas(int tag) {
        if (lastTag != tag) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public long readVarint() {
        long value = 0;
        // Each byte supplies 7 bits, lowest group first, and a set high bit means more bytes
        // follow; for example, 0xAC 0x02 gives 0x2C + (2 << 7) = 300, and more than ten bytes
        // counts as malformed.
        for (int shift = 0; shift < Long.SIZE; shift += 7) {
            int b = in.read();
            if (b < 0) {
                throw truncated();
            }
            value |= (long) (b & 0x7F) << shift;
            if (b < 0x80) {
                return value;
            }
        }
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }

    public byte[] readBytes(int size) {
        // A negative length, or one beyond the bytes left, fails before any allocation.
        if (size < 0 || size > in.available()) {
            throw truncated();
        }
        byte[] bytes = new byte[size];
        in.read(bytes, 0, size);
        return bytes;
    }

    private static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either than the input has been truncated or that an embedded message misreported its own length.");
    }
}
