package unnamed;

/** What a ViewFactory creates. */
public interface FactoryResult {
}
