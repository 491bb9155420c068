/*
 * Closes the zoomed card when a touch is released outside its tap area, reading the geometry from
 * the handler's cardLayout at each release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/** The overlay's touches: a tap that lifts outside the zoomed card's tap tolerance closes the card. */
public final class CardTouchListener implements View.OnTouchListener {
    private final ScratchCardClickEventHandler handler;

    public CardTouchListener(ScratchCardClickEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only an ACTION_UP outside the card closes it. Every other event returns true only for
        // ACTION_DOWN, which keeps the gesture's later events, including its UP, coming here. An
        // UP inside the card returns false.
        if (event.getActionMasked() != MotionEvent.ACTION_UP
                || handler.cardLayout.hits(event.getX(), event.getY())) {
            return event.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        handler.performCloseClick();
        return true;
    }
}
