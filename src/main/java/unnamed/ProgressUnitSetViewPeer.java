/*
 * The view must be set through the public field before measuring. onMeasure first ensures there
 * are exactly count child units, then sizes and places them in a row. setDone and unit creation
 * both call updateUnits, which fills unit i when i is below done. Count and gap are fixed at
 * construction; only done changes afterwards.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.libraries.offers.progressunit.ProgressUnitView;
import com.google.android.apps.nbu.paisa.libraries.offers.progressunitset.ProgressUnitSetView;

/**
 * The state of an offer's set of progress units: one unit ring per step of the offer (the
 * layout's {@code unitSetCount}), full for each step done ({@code unitSetDone}) and empty for the
 * rest, side by side with a gap, each as large as fits.
 */
public final class ProgressUnitSetViewPeer {
    public ProgressUnitSetView view;
    private final int count;
    private int done;
    private final int gap;

    public ProgressUnitSetViewPeer(TypedArray attributes, float density) {
        int count = 5;
        int done = 0;
        int gap = Math.round(8 * density);
        if (attributes != null) {
            count = attributes.getInteger(0, count);
            done = attributes.getInteger(1, done);
            gap = attributes.getDimensionPixelSize(2, gap);
        }
        // A count of zero or less is refused, so the division in onMeasure never divides by zero.
        Checks.checkArgument(count > 0, "An offer needs at least one step: %s", count);
        this.count = count;
        // A done value above count from the layout is capped: count 5 with done 7 gives 5.
        this.done = Math.min(done, count);
        this.gap = gap;
    }

    /** Marks the first {@code done} steps done; more than the steps there are is refused. */
    public void setDone(int done) {
        Checks.checkArgument(done >= 0 && done <= count, "Steps done must be within 0 and %s: %s", count, done);
        this.done = done;
        // Before any units exist this changes nothing visible; ensureUnits applies done when it
        // creates them.
        updateUnits();
    }

    public int getDone() {
        return done;
    }

    /** Sizes the units to the width (no taller than offered) and places them in a row. */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureUnits();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Width 400, gap 16, count 5 gives (400 − 64) / 5 = 67 px each; a height of 48 then caps
        // it at 48. An UNSPECIFIED width of 0 goes negative and ends as 0.
        int size = (width - gap * (count - 1)) / count;
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED && height > 0) {
            size = Math.min(size, height);
        }
        size = Math.max(size, 0);
        for (int i = 0; i < count; i++) {
            View unit = view.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) unit.getLayoutParams();
            params.width = size;
            params.height = size;
            // With size 48 and gap 16, the units start at 0, 64, 128 and so on.
            params.leftMargin = i * (size + gap);
        }
        // This runs after the params change so the view measures its children at the new size.
        view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void ensureUnits() {
        // Units are rebuilt only when their number is wrong, so existing ones are kept across
        // measures.
        if (view.getChildCount() == count) {
            return;
        }
        view.removeAllViews();
        ComponentContext unitContext =
                new ComponentContext(view.getContext(), ComponentContext.componentOf(view.getContext()));
        for (int i = 0; i < count; i++) {
            // The zero-size params are placeholders; onMeasure sets the real size and margin.
            view.addView(new ProgressUnitView(unitContext), new ViewGroup.MarginLayoutParams(0, 0));
        }
        updateUnits();
    }

    private void updateUnits() {
        for (int i = 0; i < view.getChildCount(); i++) {
            ((ProgressUnitView) view.getChildAt(i)).peer().setProgress(i < done ? 1f : 0f, null);
        }
    }
}
