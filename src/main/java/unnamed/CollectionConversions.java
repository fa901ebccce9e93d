/*
 * Finds the mutable counterpart of a read-only Kotlin collection class through CollectionMappings,
 * keyed by its unsafe full name, and fetches that class from the built-ins of the given class.
 */
package unnamed;

/** Converts between the Kotlin read-only and mutable collection classes. */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static ClassInfo toMutable(ClassInfo readOnly) {
        QualifiedName mutable = (QualifiedName) CollectionMappings.readOnlyToMutable.get(DescriptorNames.unsafeNameOf(readOnly));
        if (mutable == null) {
            MessageErrors.raise(readOnly, " is not a read-only collection", "Given class ");
        }
        return BuiltInsLookup.builtInsOf(readOnly).getBuiltInClass(mutable);
    }
}
