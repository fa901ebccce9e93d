package unnamed;

/**
 * Log helpers; the other log-helper names extend it.
 */
public class LogBridge {
    protected LogBridge() {
    }
}
