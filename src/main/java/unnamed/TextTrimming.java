package unnamed;

/** Trims text; the methods are StringOps'. */
public final class TextTrimming extends StringOps {
}
