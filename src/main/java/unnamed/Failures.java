package unnamed;

/**
 * Raises the app's errors; the other error-raiser names extend it so their static calls resolve here.
 */
public class Failures {
    protected Failures() {
    }
}
