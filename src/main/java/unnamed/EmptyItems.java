package unnamed;

/** The empty immutable list; the members are EmptyListValue's. */
public final class EmptyItems extends EmptyListValue {
}
