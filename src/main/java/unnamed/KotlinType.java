package unnamed;

/** A Kotlin type, as a descriptor's types are; the root of every Kotlin type model. */
public interface KotlinType {
}
