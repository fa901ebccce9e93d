package unnamed;

/** A marker compared by identity; kind 2 marks a coroutine state, kind 1 a module capability key. */
public final class NamedSymbol {
    /**
     * equals is not overridden, so symbols with the same name stay distinct.
     */
    private final String name;
    private final int kind;

    public NamedSymbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Only kind 2 prints in angle brackets, e.g. "<name>".
        return kind == 2 ? "<" + name + ">" : name;
    }
}
