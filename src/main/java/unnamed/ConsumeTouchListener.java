/*
 * One shared stateless instance; returning true marks each event as handled, so it stops at this
 * view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Takes every touch, so nothing under the view gets it. */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    private ConsumeTouchListener() {}

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
