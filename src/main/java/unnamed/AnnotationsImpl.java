package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Annotations made of several groups (kind 1, the only kind used): the entries of all, in order. */
public final class AnnotationsImpl extends AnnotationsModel {
    /**
     * kind is ignored; only the groups decide the entries.
     */
    public AnnotationsImpl(int kind, List<AnnotationGroup> groups) {
        super(entriesOf(groups));
    }

    private static List<AnnotationEntry> entriesOf(List<AnnotationGroup> groups) {
        List<AnnotationEntry> entries = new ArrayList<>();
        for (AnnotationGroup group : groups) {
            // Each group must be an AnnotationsModel, or this cast throws. Entries repeated across
            // groups are all kept.
            entries.addAll(((AnnotationsModel) group).entries);
        }
        return entries;
    }
}
