/*
 * Four outcomes: two successes, and two rejections told apart by their cause.
 */
package unnamed;

/** The outcome of storing a thread in the inbox database. */
public enum StoreResult {
    INSERTED,
    REPLACED,
    REJECTED_SAME_VERSION,
    REJECTED_DB_ERROR
}
