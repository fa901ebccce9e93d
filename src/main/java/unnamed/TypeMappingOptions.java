/*
 * Holds a fixed set of mapping flags plus links to further option sets, all set once in the
 * constructor and never changed after. The fields naming argument modes hold whole
 * TypeMappingOptions, not flags, so one mode can refer to other modes with their own flags.
 * TypeWriteCallback receives such an object with each mapped type.
 */
package unnamed;

/** How a Kotlin type is mapped to a JVM type (boxing, inline classes, annotation parameters, generic argument modes ...). */
public final class TypeMappingOptions {
    /**
     * Every field is final, so one options object can be handed to many mappings without being
     * changed by any of them.
     */
    public final boolean needPrimitiveBoxing;
    public final boolean needInlineClassWrapping;
    public final boolean isForAnnotationParameter;
    public final boolean skipDeclarationSiteWildcards;
    public final boolean skipDeclarationSiteWildcardsIfPossible;
    /**
     * This field and the two other argument-mode fields are references to complete option sets;
     * reading one gives another TypeMappingOptions whose flags apply in its place.
     */
    public final TypeMappingOptions genericArgumentMode;
    public final boolean kotlinCollectionsToJavaCollections;
    public final TypeMappingOptions genericContravariantArgumentMode;
    public final TypeMappingOptions genericInvariantArgumentMode;
    public final boolean mapTypeAliases;

    /**
     * The first nine values are stored exactly as passed, in parameter order.
     */
    public TypeMappingOptions(boolean needPrimitiveBoxing, boolean needInlineClassWrapping, boolean isForAnnotationParameter,
            boolean skipDeclarationSiteWildcards, boolean skipDeclarationSiteWildcardsIfPossible,
            TypeMappingOptions genericArgumentMode, boolean kotlinCollectionsToJavaCollections,
            TypeMappingOptions genericContravariantArgumentMode, TypeMappingOptions genericInvariantArgumentMode,
            int defaultsMask) {
        this.needPrimitiveBoxing = needPrimitiveBoxing;
        this.needInlineClassWrapping = needInlineClassWrapping;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.skipDeclarationSiteWildcards = skipDeclarationSiteWildcards;
        this.skipDeclarationSiteWildcardsIfPossible = skipDeclarationSiteWildcardsIfPossible;
        this.genericArgumentMode = genericArgumentMode;
        this.kotlinCollectionsToJavaCollections = kotlinCollectionsToJavaCollections;
        this.genericContravariantArgumentMode = genericContravariantArgumentMode;
        this.genericInvariantArgumentMode = genericInvariantArgumentMode;
        // Kotlin default-argument mask: bit 9 (512) leaves mapTypeAliases at its default, false.
        this.mapTypeAliases = false;
    }
}
