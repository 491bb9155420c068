/*
 * Gives each thread its own lazily created Matrix, so drawing code can reuse one without locking
 * or sharing state.
 */
package unnamed;

import android.graphics.Matrix;

/** Per-thread scratch objects of the animation library's drawing math. */
public final class ftr {
    /** A scratch matrix for the calling thread. */
    public static final ThreadLocal<Matrix> a = ThreadLocal.withInitial(Matrix::new);

    private ftr() {}
}
