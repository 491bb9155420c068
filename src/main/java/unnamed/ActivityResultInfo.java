/*
 * Immutable holder of the result code alone; no returned intent is kept.
 */
package unnamed;

/** Result of an activity started for a result. */
public final class ActivityResultInfo {
    public final int resultCode;

    public ActivityResultInfo(int resultCode) {
        this.resultCode = resultCode;
    }
}
