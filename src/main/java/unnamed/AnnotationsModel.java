/*
 * Keeps a list of annotation entries and answers lookups by qualified name with a linear scan;
 * plus returns a new model rather than changing this one, and equality depends on list order as
 * well as contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The annotations on a type or declaration. */
public class AnnotationsModel implements AnnotationGroup {
    public static final AnnotationsModel EMPTY = new AnnotationsModel(Collections.emptyList());

    public final List<AnnotationEntry> entries;

    public AnnotationsModel(List<AnnotationEntry> entries) {
        this.entries = entries;
    }

    /**
     * Returns the first entry whose name matches, or null when none does, as on an empty list.
     */
    public AnnotationEntry findAnnotation(QualifiedName fqName) {
        for (AnnotationEntry entry : entries) {
            if (entry.fqName.equals(fqName)) {
                return entry;
            }
        }
        return null;
    }

    public boolean hasAnnotation(QualifiedName fqName) {
        return findAnnotation(fqName) != null;
    }

    /**
     * Adding a name already present returns this model unchanged, so the earlier entry's arguments
     * win over the new one's.
     */
    public AnnotationsModel plus(AnnotationEntry entry) {
        if (hasAnnotation(entry.fqName)) {
            return this;
        }
        List<AnnotationEntry> all = new ArrayList<>(entries);
        all.add(entry);
        return new AnnotationsModel(all);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationsModel && entries.equals(((AnnotationsModel) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
