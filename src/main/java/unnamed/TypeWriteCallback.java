package unnamed;

/** Told of each Kotlin type mapped to a JVM class or primitive type. */
public interface TypeWriteCallback {
    /**
     * mode holds the options the type was mapped with.
     */
    void onTypeMapped(TypeModel type, Object jvmType, TypeMappingOptions mode);
}
