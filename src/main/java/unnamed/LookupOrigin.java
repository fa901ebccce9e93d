package unnamed;

/** Where a scope lookup comes from. */
public enum LookupOrigin {
    /**
     * The only origin; lookups from the Java class loader pass it.
     */
    FROM_JAVA_LOADER
}
