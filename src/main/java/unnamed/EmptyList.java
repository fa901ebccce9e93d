package unnamed;

/** The empty list, under its reflection-code name. */
public final class EmptyList extends EmptyListValue {
    /**
     * No instance can be made under this name; use the inherited INSTANCE.
     */
    private EmptyList() {
    }
}
