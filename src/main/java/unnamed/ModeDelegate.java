package unnamed;

/**
 * A delegate whose behaviour is picked by its mode number.
 */
public final class ModeDelegate {
    public final int mode;

    public ModeDelegate(int mode) {
        this.mode = mode;
    }
}
