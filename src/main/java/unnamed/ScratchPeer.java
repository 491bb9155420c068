/*
 * Holds the state for scratching a card's cover: an off-screen ARGB bitmap filled with the cover
 * colour, and a stroke paint that erases along a shared path. rebuildBitmap recreates the bitmap
 * at the view's size and replays the path onto it. addPoint edits that path, and setCoverColor
 * flags a rebuild and invalidates the view. drawOverlay paints the plain cover while no bitmap
 * exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.scratchview.ScratchView;

import java.util.ArrayList;
import java.util.List;

/**
 * The behaviour of a scratch card's cover: a bitmap in the cover colour from which touches, while
 * scratching is enabled, clear a wide round stroke. The view measures the cleared share and tells
 * its listeners.
 */
public final class ScratchPeer {
    public ScratchView view;
    /** Whether touches scratch the cover; off until the card may be scratched. */
    public boolean scratchEnabled;
    public Bitmap scratchBitmap;
    public Canvas bitmapCanvas;
    /**
     * Smooths the bitmap with filtering when it is scaled while drawing.
     */
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    /** The view redrawn as the cover is scratched. */
    public View surfaceView;
    public boolean needsRebuild;
    public float revealProgress;
    public long lastTraceTime;
    public final List<RevealEntry> listeners = new ArrayList<>();
    private int coverColor;

    public ScratchPeer(int coverColor, float strokeWidth) {
        this.coverColor = coverColor;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR mode makes every pixel the stroke touches fully transparent, which lets the
        // scratches show through; round caps and joins keep the stroke edges smooth.
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Paints a fresh cover of the view's size and clears the strokes scratched so far from it. A
     * view without a size gets no bitmap.
     */
    public void rebuildBitmap() {
        int width = view.getWidth();
        int height = view.getHeight();
        // Bitmap.createBitmap rejects sizes of zero or less, so an unmeasured view is skipped and
        // scratchBitmap keeps its earlier value.
        if (width <= 0 || height <= 0) {
            return;
        }
        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(scratchBitmap);
        bitmapCanvas.drawColor(coverColor);
        // Replaying the whole path keeps the earlier scratches after the cover is rebuilt.
        bitmapCanvas.drawPath(path, strokePaint);
        if (surfaceView == null) {
            surfaceView = view;
        }
    }

    /** The stroke continues from this point. */
    public void addPoint(float x, float y) {
        // moveTo only starts a new contour at the point and adds no segment.
        path.moveTo(x, y);
    }

    /** Draws the whole cover, before any bitmap exists. */
    public void drawOverlay(Canvas canvas) {
        canvas.drawColor(coverColor);
    }

    /** A new cover colour; the cover is repainted (keeping the scratches) at the next draw. */
    public void setCoverColor(int color) {
        coverColor = color;
        needsRebuild = true;
        // view must be set before this is called.
        view.invalidate();
    }

    public int getCoverColor() {
        return coverColor;
    }
}
