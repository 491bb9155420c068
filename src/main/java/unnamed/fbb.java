/*
 * Immutable pairing of the calling activity with an int operation code, both fixed at
 * construction.
 */
package unnamed;

import android.app.Activity;

/**
 * Remote operation of the pay API run on behalf of an activity; {@code kind} picks the
 * operation.
 */
public final class fbb {
    public final Activity a;
    public final int b;

    public fbb(Activity activity, int kind) {
        this.a = activity;
        this.b = kind;
    }
}
