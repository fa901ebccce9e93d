package unnamed;

/** Prefix and suffix tests; the methods are StringOps'. */
public final class TextMatching extends StringOps {
}
