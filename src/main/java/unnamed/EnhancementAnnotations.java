package unnamed;

import java.util.Collections;

/** The one-annotation groups that mark a type whose mutability or nullability was enhanced. */
public final class EnhancementAnnotations {
    public static final AnnotationsImpl MUTABILITY = marker(new QualifiedName("kotlin.jvm.internal.EnhancedMutability"));
    public static final AnnotationsImpl NULLABILITY = marker(KotlinNames.ENHANCED_NULLABILITY);

    private EnhancementAnnotations() {
    }

    /**
     * One annotation entry in one group, built once at class init.
     */
    private static AnnotationsImpl marker(QualifiedName name) {
        return new AnnotationsImpl(1, Collections.singletonList(new AnnotationsModel(Collections.singletonList(new AnnotationEntry(name)))));
    }
}
