package unnamed;

/** JVM internal names of classes. */
public final class InternalNames {
    private InternalNames() {
    }

    /**
     * Nested classes join with '$' and packages with '/'; package a.b and class C.D give a/b/C$D,
     * and the root package adds no prefix.
     */
    public static String byClassId(ClassIdModel classId) {
        String relative = classId.relativeClassName.unsafe.text.replace('.', '$');
        return classId.packageFqName.isRoot() ? relative : classId.packageFqName.unsafe.text.replace('.', '/') + "/" + relative;
    }
}
