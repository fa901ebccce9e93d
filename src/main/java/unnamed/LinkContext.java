package unnamed;

/** The context shared by the links of a chain. */
public interface LinkContext {
}
