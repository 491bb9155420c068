/*
 * Draws the action bar container's backgrounds as one drawable, reading the container's fields on
 * every call instead of caching them. In split mode only the split background is drawn and used
 * for the outline; otherwise the main background is. The container is held by reference, so
 * changes to its flags and drawables show on the next draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer containerView) {
        this.container = containerView;
    }

    public final void draw(Canvas canvas) {
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.draw(canvas);
            }
        } else {
            if (this.container.mBackground != null) {
                this.container.mBackground.draw(canvas);
            }
            if (this.container.mStackedBackground != null) {
                boolean stacked = this.container.mIsStacked;
            }
        }
    }

    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so the framework assumes nothing about this drawable's
        // transparency.
        return 0;
    }

    public final void getOutline(Outline outline) {
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.getOutline(outline);
            }
        } else if (this.container.mBackground != null) {
            this.container.mBackground.getOutline(outline);
        }
    }

    public final void setAlpha(int alpha) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
