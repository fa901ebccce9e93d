/*
 * Builds two lookup tables once, at class load, from JavaClassMapping's mutability pairs: each
 * table maps one side's unsafe full name to the other side's full name.
 */
package unnamed;

import java.util.HashMap;

/** The Kotlin read-only and mutable collection classes, each by the other's full name. */
public final class CollectionMappings {
    public static final HashMap mutableToReadOnly = new HashMap();
    public static final HashMap readOnlyToMutable = new HashMap();

    static {
        for (Object item : JavaClassMapping.MUTABILITY_MAPPINGS) {
            MutabilityMapping mapping = (MutabilityMapping) item;
            QualifiedName readOnly = fqName(mapping.kotlinReadOnly);
            QualifiedName mutable = fqName(mapping.kotlinMutable);
            mutableToReadOnly.put(mutable.unsafe, readOnly);
            readOnlyToMutable.put(readOnly.unsafe, mutable);
        }
    }

    private CollectionMappings() {
    }

    /**
     * Joins the package and the relative name into a full name; package kotlin.collections with
     * MutableList gives kotlin.collections.MutableList.
     */
    private static QualifiedName fqName(ClassIdModel classId) {
        return classId.packageFqName.child(classId.relativeClassName.unsafe.text);
    }
}
