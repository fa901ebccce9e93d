package unnamed;

/**
 * A BaseWrapper built from a WrapperSource, with one static ModeDelegate shared by all instances.
 */
public final class ViewHolderWrapper extends BaseWrapper {
    public static final ModeDelegate defaultDelegate = new ModeDelegate(22);

    public ViewHolderWrapper(WrapperSource source) {
        super(source);
    }
}
