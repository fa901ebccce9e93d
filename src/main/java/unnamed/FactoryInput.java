package unnamed;

/** The input a ViewFactory creates from. */
public interface FactoryInput {
}
