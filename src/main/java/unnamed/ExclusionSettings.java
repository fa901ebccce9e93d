package unnamed;

/** Settings for which fields serialization leaves out. */
public interface ExclusionSettings {
}
