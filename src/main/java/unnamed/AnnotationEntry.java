/*
 * Holds one annotation as its qualified name plus an argument map, compared by value so that two
 * entries with the same name and equal arguments count as the same; AnnotationsModel looks entries
 * up by that name.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** One annotation on a type or declaration: its class name and its arguments by parameter name. */
public final class AnnotationEntry {
    public final QualifiedName fqName;
    public final Map<String, Object> arguments;

    public AnnotationEntry(QualifiedName fqName, Map<String, Object> arguments) {
        this.fqName = fqName;
        this.arguments = arguments;
    }

    /**
     * Builds an entry with no arguments, using an immutable empty map.
     */
    public AnnotationEntry(QualifiedName fqName) {
        this(fqName, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationEntry && fqName.equals(((AnnotationEntry) other).fqName)
                && arguments.equals(((AnnotationEntry) other).arguments);
    }

    @Override
    public int hashCode() {
        return 31 * fqName.hashCode() + arguments.hashCode();
    }
}
