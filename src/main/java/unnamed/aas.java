/*
 * Mutable surface request: b is the requested size, and a fills in the surface with the executor
 * and listener that go with it.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A camera preview's request for a surface of size {@link #b}: {@link #a} gives it the surface,
 * with the executor and listener to be told once the camera no longer uses it.
 */
public final class aas {
    public Size b;
    public Surface surface;
    public Executor executor;
    public Consumer2 resultListener;

    /**
     * Only stores the arguments as given; nothing is checked and the listener is not called here.
     */
    public void a(Surface surface, Executor executor, Consumer2 resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}
