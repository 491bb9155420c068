/*
 * Carries the outcome of starting an update flow: 1 for RESULT_OK, 2 for RESULT_CANCELED, and 3
 * otherwise; the setter throws on 0.
 */
package unnamed;

public final class StartUpdateResult {
    public int startUpdateResult;

    public final void setStartUpdateResult(int startUpdateResult2) {
        if (startUpdateResult2 == 0) {
            throw new IllegalStateException("Nonnull field \"startUpdateResult\" is null.");
        }
        this.startUpdateResult = startUpdateResult2;
    }
}
