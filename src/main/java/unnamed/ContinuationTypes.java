package unnamed;

/** The continuation class suspend functions take (FAKE_CONTINUATION_CLASS). */
public final class ContinuationTypes extends KotlinNames {
}
