/*
 * Immutable holder of one int detail code set at construction.
 */
package unnamed;

/** Details of a failed status: the detail code. */
public final class StatusDetails {
    public final int code;

    public StatusDetails(int code) {
        this.code = code;
    }
}
