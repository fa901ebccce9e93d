package unnamed;

/** The empty list under the name that reads EMPTY; the members live in EmptyListValue. */
public final class EmptyLists extends EmptyListValue {
}
