/*
 * Holds a mutable lifecycle number and a saved Bundle for a hosting view; they start as 0 and
 * null.
 */
package unnamed;

import android.os.Bundle;

/** Lifecycle state of a hosting view (0 none, 1 created, 2 started, 3 resumed, 4 active) and its saved state. */
public final class ViewState {
    public int lifecycleState;
    public Bundle savedInstanceState;
}
