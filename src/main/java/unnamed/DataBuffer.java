/*
 * Collects written bytes in memory with a running size; readByteArray returns them all and empties
 * the buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** A growable byte buffer; size counts its bytes. */
public final class DataBuffer {
    public long size;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** Appends the int big-endian. */
    public void writeInt(int value) {
        bytes.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
        size += Integer.BYTES;
    }

    public void writeAll(DataBuffer source) {
        bytes.writeBytes(source.readByteArray());
        // Reading source drains it to size 0, so this size is recomputed from the stream length.
        size = bytes.size();
    }

    public byte[] readByteArray() {
        byte[] data = bytes.toByteArray();
        bytes.reset();
        size = 0;
        return data;
    }
}
