package unnamed;

/** A dotted fully qualified name as text, which may contain special names; "" is the root. */
public final class UnsafeQualifiedName {
    public final String text;

    public UnsafeQualifiedName(String text) {
        this.text = text;
    }

    public boolean isRoot() {
        // Only the empty text is the root, which prints as <root>.
        return text.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use text alone, so equal texts are interchangeable keys.
        return other instanceof UnsafeQualifiedName && text.equals(((UnsafeQualifiedName) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? "<root>" : text;
    }
}
