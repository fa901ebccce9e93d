package unnamed;

/** A delegate whose behaviour is picked by its mode number. */
public final class ModeDelegate {
    /**
     * mode is not stored here.
     */
    public ModeDelegate(int mode) {
    }
}
