package unnamed;

/** Char sequence helpers; see StringOps. */
public final class CharSequencesUtil extends StringOps {
}
