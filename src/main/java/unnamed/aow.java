/*
 * The state field u drives this use case's analyzer slot. K switches u to 0, and M, run after a
 * state change, clears the slot while u is 2.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Image-analysis use case of the CameraX controller. {@link #a} guards the listener fields:
 * {@link #c} the executor and {@link #d} the listener; {@link #b} is the analyzer slot frames go
 * through, and {@link #u} the state (0 active, 2 inactive).
 */
public final class aow {
    public final Object a = new Object();
    public final aoz b = new aoz();
    public Executor c;
    public ImageAnalysisListener d;
    public int u = 2;
    public final aur e;

    public aow(aur config) {
        this.e = config;
    }

    /** Becomes active, so frames start to flow. */
    public final void K() {
        u = 0;
        M();
    }

    /** Applies the current state: an inactive use case drops its analyzer. */
    public final void M() {
        if (u == 2) {
            // Passing nulls empties aoz, so frames that still arrive are closed instead of
            // analysed.
            b.h(null, null);
        }
    }
}
