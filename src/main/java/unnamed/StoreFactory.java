package unnamed;

/** Makes stores. */
public interface StoreFactory {
}
