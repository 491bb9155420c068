/*
 * m() opens the overflow by copying the prepared popup j into i, and k() closes it, cancelling a
 * pending request first.
 */
package unnamed;

/**
 * Action-menu presenter: tracks the overflow popup that is showing ({@link #i}) and an open
 * request not yet run ({@link #k}).
 */
public class gk {
    /** The overflow popup currently shown, or null. */
    public fm i;
    /** A posted request to open the overflow, or null. */
    public Object k;
    /** The overflow popup to show next, prepared by the menu. */
    public fm j;

    /** Shows the overflow menu; false if it is already showing, pending, or has nothing to show. */
    public boolean m() {
        if (i != null || k != null || j == null) {
            return false;
        }
        // j stays set, so after k() clears i a later m() reopens the same popup.
        i = j;
        return true;
    }

    /** Hides the overflow menu or cancels a pending open; true if anything was hidden. */
    public boolean k() {
        // With both k and i set, the first call clears only k and a second call clears i.
        if (k != null) {
            k = null;
            return true;
        }
        if (i != null) {
            i = null;
            return true;
        }
        return false;
    }
}
