package unnamed;

/** String helpers; the methods are StringOps'. */
public final class StringHelpers extends StringOps {
}
