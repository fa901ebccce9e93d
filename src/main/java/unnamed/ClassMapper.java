package unnamed;

/** Maps a class to its counterpart, such as a Java platform class to a Kotlin built-in. */
public interface ClassMapper {
    /**
     * Returns the counterpart of the given class.
     */
    ClassModel map(ClassModel classModel);
}
