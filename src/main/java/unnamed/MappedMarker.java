package unnamed;

/** Marks a Java type that stands for a read-only Kotlin collection type. */
public interface MappedMarker {
}
