/*
 * Keeps the layout values of a full-screen view, its overlay offset and measured size, and asks
 * the view to lay out again whenever one changes.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.user.wrapper.fullscreen.WrapperFullscreenView;

/**
 * The peer of the wrapper's full-screen view: its content fills the view, and its overlay is laid
 * from the view's bottom by {@link #overlayOffset} (negative lifts it over the content). The view
 * measures to {@link #measuredWidth} by {@link #measuredHeight}: the screen's size until
 * {@link #setSize} changes them.
 */
public final class FullscreenViewPeer {
    public final WrapperFullscreenView rootView;
    public final View contentView;
    public final View overlayView;
    public float overlayOffset;
    public int measuredWidth;
    public int measuredHeight;

    public FullscreenViewPeer(WrapperFullscreenView rootView, View contentView, View overlayView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.overlayView = overlayView;
        // Until setSize is called, the size is the whole display in pixels, e.g. 1080 by 2400 on a
        // display of that size.
        android.util.DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        this.measuredWidth = metrics.widthPixels;
        this.measuredHeight = metrics.heightPixels;
    }

    /** Shows the overlay over the content's bottom, height pixels tall. */
    public void showOverlay(int height) {
        // Negated so the overlay rises from the bottom edge: height 300 gives offset -300, lifting
        // the overlay 300 px over the content.
        overlayOffset = -height;
        // Without a new layout pass the changed offset would not show until something else laid
        // the view out again.
        rootView.requestLayout();
    }

    /** Sets the size the view measures to. */
    public void setSize(int width, int height) {
        measuredWidth = width;
        measuredHeight = height;
        rootView.requestLayout();
    }
}
