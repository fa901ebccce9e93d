package unnamed;

/** Makes a chain link after the previous one. */
public interface WrapperFactory {
    LinkNode createWrapper(ChainLink previous);
}
