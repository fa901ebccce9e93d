package unnamed;

/** The kind of value a converter returns. */
public enum ValueKind {
    MAP
}
