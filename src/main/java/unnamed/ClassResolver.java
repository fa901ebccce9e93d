package unnamed;

/** Finds the class model of a top-level Java class. */
public interface ClassResolver {
    /**
     * Returns the class model for this name and Java class.
     */
    ClassModel resolveClass(NameModel name, ReflectedClass javaClass);
}
