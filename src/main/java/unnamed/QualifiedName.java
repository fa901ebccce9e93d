/*
 * Wraps the name text in an UnsafeQualifiedName and derives nearby names by cutting or appending
 * dot-separated segments; equality, hashing and text all delegate to the wrapped value.
 */
package unnamed;

/** A fully qualified Kotlin name such as kotlin.collections.List; "" is the root package. */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final UnsafeQualifiedName unsafe;

    public QualifiedName(String text) {
        this.unsafe = new UnsafeQualifiedName(text);
    }

    public boolean isRoot() {
        return unsafe.isRoot();
    }

    public QualifiedName parent() {
        int dot = unsafe.text.lastIndexOf('.');
        // Cuts at the last dot, so "kotlin.collections.List" gives "kotlin.collections"; "kotlin",
        // or the empty root text, has no dot and gives ROOT.
        return dot < 0 ? ROOT : new QualifiedName(unsafe.text.substring(0, dot));
    }

    public NameModel shortName() {
        return isRoot() ? NameModel.special("<root>") : NameModel.identifier(unsafe.text.substring(unsafe.text.lastIndexOf('.') + 1));
    }

    public QualifiedName child(String name) {
        // A child of the root is just the name, with no leading dot.
        return new QualifiedName(isRoot() ? name : unsafe.text + "." + name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && unsafe.equals(((QualifiedName) other).unsafe);
    }

    @Override
    public int hashCode() {
        return unsafe.hashCode();
    }

    @Override
    public String toString() {
        return unsafe.toString();
    }
}
