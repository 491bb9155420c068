/*
 * Supplies an oval outline sized from the view given at construction, not the target argument, so
 * its bounds follow that view's current width and height.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** An oval outline filling the view, so its elevation shadow and clip are a circle. */
public final class CircleOutlineProvider extends ViewOutlineProvider {
    private final View view;

    public CircleOutlineProvider(View view) {
        this.view = view;
    }

    @Override
    public void getOutline(View target, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
