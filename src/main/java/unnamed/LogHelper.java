package unnamed;

/** Log helpers; the methods are LogBridge's. */
public final class LogHelper extends LogBridge {
}
