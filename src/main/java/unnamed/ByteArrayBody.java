/*
 * Holds a byte array, its media type and a byte count, and writes only the first byteCount bytes
 * to a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** A request body of bytes with its media type. */
public final class ByteArrayBody {
    private final byte[] content;
    private final MediaTypeModel contentType;
    private final int byteCount;

    public ByteArrayBody(byte[] content, MediaTypeModel contentType, int byteCount) {
        this.content = content;
        this.contentType = contentType;
        this.byteCount = byteCount;
    }

    public MediaTypeModel contentType() {
        return contentType;
    }

    /**
     * byteCount must not exceed content.length, or OutputStream.write throws
     * IndexOutOfBoundsException.
     */
    public void writeTo(OutputStream sink) throws IOException {
        sink.write(content, 0, byteCount);
    }
}
