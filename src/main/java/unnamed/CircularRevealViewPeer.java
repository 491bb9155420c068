/*
 * Allocates its Rect and Path once, in field initialisers. Only the mask colour is set at
 * construction, while revealProgress starts at 0.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * The state of the rewards circular-reveal view: the view covers its area with
 * {@link #maskColor} except for a centred circle whose diameter is {@link #revealProgress} (0 to
 * 1) of the area's diagonal.
 */
public final class CircularRevealViewPeer {
    public final Rect clipBounds = new Rect();
    public final Path revealPath = new Path();
    public float revealProgress;
    public int maskColor;

    /** A peer whose mask colour comes from the view's attributes, if any. */
    public CircularRevealViewPeer(TypedArray attributes) {
        // Without attributes the mask colour stays 0 (transparent), and a missing maskColor
        // attribute also yields 0.
        if (attributes != null) {
            maskColor = attributes.getColor(CircularRevealViewStyleable.maskColor, 0);
        }
    }
}
