/*
 * A touch listener that installs itself on the source view and makes the view long-clickable.
 * While not forwarding, a MOVE outside the view's bounds asks b to show the popup; if b agrees, a
 * synthetic CANCEL makes the source drop its own gesture. While forwarding, it continues until UP
 * or CANCEL, then stops only if c agrees.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards a drag that starts on a view to a popup: when the touch moves off the source view the
 * popup is shown ({@link #b}) and the events go to it ({@link #a} gives it); {@link #c} ends it.
 */
public abstract class iv implements View.OnTouchListener {
    protected final View d;
    private boolean forwarding;

    public iv(View source) {
        this.d = source;
        source.setLongClickable(true);
        source.setOnTouchListener(this);
    }

    /** The popup to forward to, or null when it is not showing. */
    public abstract fs a();

    /** Shows the popup; returns whether forwarding should start. */
    public abstract boolean b();

    /** Hides the popup; returns whether forwarding should stop. */
    public abstract boolean c();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        if (wasForwarding) {
            // c is called only for UP or CANCEL, because || short-circuits; UP with c() true ends
            // forwarding, while UP with c() false keeps it.
            forwarding = event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL || !c();
        } else {
            int action = event.getActionMasked();
            boolean outside = action == MotionEvent.ACTION_MOVE
                    && (event.getX() < 0 || event.getY() < 0
                    || event.getX() >= d.getWidth() || event.getY() >= d.getHeight());
            forwarding = outside && b();
            if (forwarding) {
                long now = android.os.SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                d.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        // The event is consumed while forwarding, and also on the event that ends it.
        return forwarding || wasForwarding;
    }
}
