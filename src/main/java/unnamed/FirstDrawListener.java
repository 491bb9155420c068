/*
 * Reacts only to the first draw of a view tree. The view is held in an atomic reference, and the
 * first onDraw clears it. That call then posts three main-thread tasks: two that dispatch to the
 * observer with codes 19 and 20, and one that receives the view itself.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    final DrawObserver callback;
    private final AtomicReference<View> pendingView;
    public static final int INITIAL_STATE = 0;

    public FirstDrawListener(DrawObserver observer, View view) {
        this.callback = observer;
        this.pendingView = new AtomicReference<>(view);
    }

    @Override
    public final void onDraw() {
        // Only the first draw finds the view still pending.
        View andSet = this.pendingView.getAndSet(null);
        if (andSet != null) {
            // RuntimeExceptions from getting the handler or posting are dropped, so they never
            // reach the draw pass.
            try {
                Handler handler = ThreadAssert.mainHandler();
                DrawObserver observer = this.callback;
                // Posting at the front of the queue runs this dispatch before main-thread messages
                // already waiting, and so before the two ordinary posts below.
                handler.postAtFrontOfQueue(new DispatchRunnable(observer, 19, null));
                final DrawObserver observer2 = this.callback;
                ThreadAssert.postOnMain(new DispatchRunnable(observer2, 20, null));
                ThreadAssert.postOnMain(new SwitchedViewRunnable(this, andSet, 17, null));
            } catch (RuntimeException unused) {
            }
        }
    }
}
