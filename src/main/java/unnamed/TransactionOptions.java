package unnamed;

/** Options for creating a transaction. */
public interface TransactionOptions {
}
