/*
 * Property named progress for animators. get reads the view's progress field, and set writes it
 * and calls invalidate, so every animation frame schedules a redraw.
 */
package unnamed;

import android.util.Property;

import com.google.android.apps.nbu.paisa.common.ui.milestoneprogressview.MilestoneProgressView;

/** The animated progress (0 to 1) of a milestone progress view; setting it redraws the view. */
public final class ProgressProperty extends Property<MilestoneProgressView, Float> {
    public ProgressProperty(Class<Float> type) {
        super(type, "progress");
    }

    @Override
    public Float get(MilestoneProgressView view) {
        return view.progress;
    }

    @Override
    public void set(MilestoneProgressView view, Float value) {
        view.progress = value;
        view.invalidate();
    }
}
