package unnamed;

/** String helpers; see StringOps. */
public final class StringsUtil extends StringOps {
}
