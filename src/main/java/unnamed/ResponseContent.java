package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** The body of an HTTP response, read once as a byte stream. */
public final class ResponseContent implements Closeable {
    private final InputStream source;

    public ResponseContent(InputStream source) {
        this.source = source;
    }

    public InputStream byteStream() {
        // Returns the same stream every time, and reading it consumes the body.
        return source;
    }

    @Override
    public void close() throws IOException {
        // Closes the underlying stream.
        source.close();
    }
}
