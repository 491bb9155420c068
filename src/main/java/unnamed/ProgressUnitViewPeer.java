/*
 * The constructor reads the view's styled attributes and density to set up two stroke paints and a
 * centred text paint. setProgress moves the boundary between the two segments and invalidates the
 * view. drawSegment, called once per segment with its paint, turns the segment's fractions into an
 * arc inscribed in the view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.apps.nbu.paisa.libraries.offers.progressunit.ProgressUnitView;

/**
 * The state of an offer's progress unit: a ring in two segments (done, then left) and an optional
 * label in the middle, e.g. "3/5". Colours, stroke, label size and preferred size come from the
 * layout ({@code ProgressUnitView} attributes).
 */
public final class ProgressUnitViewPeer {
    public final ProgressUnitView view;
    public final ProgressSegment firstSegment = new ProgressSegment(0f, 0f);
    public final ProgressSegment secondSegment = new ProgressSegment(0f, 1f);
    public final Paint firstSegmentStyle = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondSegmentStyle = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String label;
    public int preferredSize;
    private final RectF ring = new RectF();

    public ProgressUnitViewPeer(ProgressUnitView view) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        TypedArray attributes = view.getStyledAttributes();
        int doneColor = 0xFF1E8E3E;
        int leftColor = 0xFFDADCE0;
        float stroke = 4 * density;
        float textSize = 14 * density;
        int textColor = 0xFF202124;
        // 48 dp in pixels, so density 3 gives 144.
        preferredSize = Math.round(48 * density);
        // Indices 0 to 5 are read in a fixed order: done colour, left colour, stroke, preferred
        // size, text size, text colour. Unset ones keep the defaults above.
        if (attributes != null) {
            doneColor = attributes.getColor(0, doneColor);
            leftColor = attributes.getColor(1, leftColor);
            stroke = attributes.getDimension(2, stroke);
            preferredSize = attributes.getDimensionPixelSize(3, preferredSize);
            textSize = attributes.getDimension(4, textSize);
            textColor = attributes.getColor(5, textColor);
        }
        for (Paint paint : new Paint[] {firstSegmentStyle, secondSegmentStyle}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            // Flat caps end each arc exactly at its fraction, so the two segments meet without
            // overlapping.
            paint.setStrokeCap(Paint.Cap.BUTT);
        }
        firstSegmentStyle.setColor(doneColor);
        secondSegmentStyle.setColor(leftColor);
        // Centre alignment makes the x passed to drawText the middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    /**
     * Shows the done share (0 to 1) of the ring and the label (null for none). A share outside 0
     * to 1 fails with IllegalArgumentException.
     */
    public void setProgress(float done, String label) {
        Checks.checkArgument(done >= 0f && done <= 1f, "Progress must be within 0 and 1: %s", done);
        firstSegment.start = 0f;
        // Done 0.6 gives a done segment from 0 to 0.6 and a left segment from 0.6 to 1; done 0 or
        // 1 leaves one segment empty.
        firstSegment.end = done;
        secondSegment.start = done;
        secondSegment.end = 1f;
        this.label = label;
        view.invalidate();
    }

    /** Draws the segment as an arc of the ring, clockwise from the top. */
    public void drawSegment(Canvas canvas, ProgressSegment segment, Paint style) {
        // An empty segment is skipped because a zero sweep has nothing to draw.
        if (segment.end <= segment.start) {
            return;
        }
        float inset = style.getStrokeWidth() / 2;
        // The half-stroke inset keeps the stroke inside the view, and a non-square view gives an
        // oval.
        ring.set(inset, inset, view.getWidth() - inset, view.getHeight() - inset);
        // Canvas angles start at three o'clock, so −90 is the top: start 0.6 gives 126° with a
        // 144° sweep.
        canvas.drawArc(ring, -90f + 360f * segment.start, 360f * (segment.end - segment.start), false, style);
    }
}
