package unnamed;

/** Writes to the platform log; the methods are LogBridge's. */
public final class PlatformLogger extends LogBridge {
}
