package unnamed;

import java.util.logging.Logger;

/** Holds the logger that quiet closing reports its failures to. */
public final class QuietCloser {
    /**
     * A single logger named after this class, shared by every caller.
     */
    public static final Logger logger = Logger.getLogger(QuietCloser.class.getName());

    private QuietCloser() {
    }
}
