package unnamed;

/** Extra arguments for creating a scoped model. */
public interface CreationArgs {
}
