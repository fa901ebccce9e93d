package unnamed;

/** Where a transaction comes from. */
public interface TransactionSource {
}
