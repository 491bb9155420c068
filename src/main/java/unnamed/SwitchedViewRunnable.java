/*
 * For kind 17, removes the first-draw listener from the view's tree observer; any other kind does
 * nothing when run.
 */
package unnamed;

import android.view.View;

/**
 * Runs on the main thread after the first draw; {@link #kind} 17 removes the first-draw listener
 * from the view, since it has done its job.
 */
public final class SwitchedViewRunnable implements Runnable {
    private final FirstDrawListener listener;
    private final View view;
    public final int kind;

    public SwitchedViewRunnable(FirstDrawListener listener, View view, int kind, Object unused) {
        this.listener = listener;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A tree observer that is no longer alive throws when used, so removal happens only while
        // it is alive.
        if (kind == 17 && view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnDrawListener(listener);
        }
    }
}
