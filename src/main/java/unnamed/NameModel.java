/*
 * Represents a simple name as its text plus a special flag; instances come only from the two
 * factory methods.
 */
package unnamed;

/** A Kotlin simple name: an identifier, or a special name such as "<no name provided>". */
public final class NameModel {
    public final String name;
    public final boolean special;

    private NameModel(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static NameModel identifier(String name) {
        return new NameModel(name, false);
    }

    public static NameModel special(String name) {
        return new NameModel(name, true);
    }

    public String asString() {
        return name;
    }

    /**
     * The flag is part of equality, so identifier("x") and special("x") are not equal. hashCode
     * uses only the text, which is still consistent with equals.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof NameModel && name.equals(((NameModel) other).name) && special == ((NameModel) other).special;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
