package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a stream to another. */
public final class StreamCopier {
    private StreamCopier() {
    }

    /** Copies until the end of input and returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        // Closes neither stream and blocks until the input ends.
        return input.transferTo(output);
    }
}
