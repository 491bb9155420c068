/*
 * Single operation on the shown count: apply adds one, so 0 becomes 1.
 */
package unnamed;

/** Changes to the count of times the read-SMS consent sheet was shown. */
public enum ConsentCountOperations {
    INCREMENT_SHOWN_COUNT;

    /** The count after this change. */
    public int apply(int count) {
        return count + 1;
    }
}
