package unnamed;

/** A transaction. */
public interface TransactionModel {
}
