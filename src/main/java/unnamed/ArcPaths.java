package unnamed;

import android.graphics.Path;
import android.view.View;

/** Paths and small view animations of the shared controls. */
public final class ArcPaths {
    private ArcPaths() {}

    /**
     * A quadratic Bezier curve from the start to the end point. Its control point sits at the end's
     * x and the start's y, so the path leaves horizontally and arrives vertically: an arc.
     */
    public static Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo(endX, startY, endX, endY);
        return path;
    }

    /** Fades the view in over the duration; a null view is skipped. */
    public static void animate(View view, long durationMs) {
        if (view == null) {
            return;
        }
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMs).start();
    }
}
