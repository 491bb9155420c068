/*
 * The field starts as the object itself but stays public and mutable, so it can be pointed
 * elsewhere.
 */
package unnamed;

/**
 * A store kept in a database: {@link #database} is what its transactions run on (see
 * {@link DbTransactions#runInTransaction}). A store held in memory uses itself, so its
 * transactions are serialized on the store.
 */
public class FlagDb {
    public Object database = this;
}
