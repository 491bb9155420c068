/*
 * Draws an action bar container's background by handing off to drawables held on the container,
 * painting nothing of its own. The container's flag d chooses the source: when it is true,
 * drawable c is used, otherwise drawable a. draw and getOutline make the same choice from the same
 * fields, so the outline follows whatever is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        // When d is true, a null c draws nothing at all; there is no fall back to a.
        if (container.d) {
            if (container.c != null) {
                container.c.draw(canvas);
                return;
            }
            return;
        }
        if (container.a != null) {
            container.a.draw(canvas);
        }
        // The second drawable is checked but never drawn.
        if (container.b != null) {
            boolean stacked = container.e;
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so this drawable reports no opacity of its own.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.container;
        if (container.d) {
            if (container.c != null) {
                this.container.c.getOutline(outline);
            }
        } else if (container.a != null) {
            this.container.a.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
