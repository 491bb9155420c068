/*
 * Built from the bar's styled attributes and the screen density; the view and scaledRatio must
 * then be set through public fields before applyValue runs. The constructor puts the two colours
 * into the track and fill drawables. applyValue installs those drawables on the view once, rounds
 * their corners from the measured width, and sets the progress.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import com.google.android.apps.nbu.paisa.libraries.offers.progressbar.ProgressBarView;

/**
 * The state of an offer's progress bar: how far the offer has come ({@link #currentValue} of
 * 100), at most {@link #maxWidth} by {@link #maxHeight} pixels, drawn as a rounded track whose
 * corners follow the bar's height-to-width ratio ({@link #scaledRatio} thousandths).
 */
public final class ProgressBarViewPeer {
    public ProgressBarView view;
    public int maxWidth;
    public int maxHeight;
    /** The scale of {@link #scaledRatio}: thousandths. */
    public final int ratioMultiplier = 1000;
    public int scaledRatio;
    public int currentValue;
    private final GradientDrawable track = new GradientDrawable();
    private final GradientDrawable fill = new GradientDrawable();

    public ProgressBarViewPeer(TypedArray attributes, float density) {
        int trackColor = 0xFFE8EAED;
        int fillColor = 0xFF1A73E8;
        maxWidth = Integer.MAX_VALUE;
        // 8 dp in pixels, so density 2.625 gives 21.
        maxHeight = Math.round(8 * density);
        if (attributes != null) {
            trackColor = attributes.getColor(0, trackColor);
            fillColor = attributes.getColor(1, fillColor);
            maxWidth = attributes.getDimensionPixelSize(2, maxWidth);
            maxHeight = attributes.getDimensionPixelSize(3, maxHeight);
            // Indices 0 to 4 are read in a fixed order: track colour, fill colour, width, height,
            // value. Unset ones keep the defaults above, and the value is only stored here.
            currentValue = attributes.getInteger(4, 0);
        }
        track.setColor(trackColor);
        fill.setColor(fillColor);
    }

    /**
     * Shows the value (0 to 100) with corners rounded to half the bar's height. A value outside 0
     * to 100 fails with IllegalArgumentException.
     */
    public void applyValue(int value) {
        Checks.checkArgument(value >= 0 && value <= 100, "Offer progress must be within 0 and 100: %s", value);
        currentValue = value;
        // The layers are rebuilt only when the view lacks a two-layer LayerDrawable, so repeated
        // calls reuse the same track and fill.
        if (view.getProgressDrawable() == null || !(view.getProgressDrawable() instanceof LayerDrawable)
                || ((LayerDrawable) view.getProgressDrawable()).getNumberOfLayers() != 2) {
            Drawable clip = new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL);
            LayerDrawable layers = new LayerDrawable(new Drawable[] {track, clip});
            // ProgressBar finds its layers by these ids and sets the progress layer's level. The
            // ClipDrawable uses that level to reveal the fill from the start edge.
            layers.setId(0, android.R.id.background);
            layers.setId(1, android.R.id.progress);
            view.setProgressDrawable(layers);
        }
        // Half the height: scaledRatio is height / width in thousandths of the width.
        float radius = view.getMeasuredWidth() * scaledRatio / (float) ratioMultiplier / 2f;
        // Before the view is measured its width is 0, so the corners stay square. Width 600 with
        // scaledRatio 20 gives 600 × 20 / 1000 / 2 = 6 px.
        track.setCornerRadius(radius);
        fill.setCornerRadius(radius);
        // Max is set before progress so the value is not clamped against an earlier max.
        view.setMax(100);
        view.setProgress(value);
    }
}
