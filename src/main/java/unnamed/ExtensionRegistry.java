package unnamed;

/** The protobuf extensions known to the metadata reader (the JVM extensions are read as plain fields). */
public final class ExtensionRegistry {
}
