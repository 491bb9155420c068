/*
 * Each state's code matches its declaration position: UNKNOWN 0, EMPTY 1, FULL 2.
 */
package unnamed;

/** State of the people cache, with the code it is logged under. */
public enum CacheStatus {
    UNKNOWN(0),
    EMPTY(1),
    FULL(2);

    public final int code;

    CacheStatus(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
