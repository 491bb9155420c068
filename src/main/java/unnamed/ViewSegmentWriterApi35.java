/*
 * Keeps every written segment and range as a four-int row in an in-memory list, in call order.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.ArrayList;
import java.util.List;

/** {@link ViewSegmentWriter} for Android 15 and later: records the segments of a shim view. */
public final class ViewSegmentWriterApi35 implements ViewSegmentWriter {
    private final View view;
    private final List<int[]> segments = new ArrayList<>();

    public ViewSegmentWriterApi35(View view) {
        this.view = view;
    }

    @Override
    public void writeSegment(int index, int start, int end, boolean visible) {
        // visible is stored as 1 or 0, so both kinds of row have four ints and cannot be told
        // apart by their shape.
        segments.add(new int[] {index, start, end, visible ? 1 : 0});
    }

    @Override
    public void writeRange(int index, int start, int end, int length) {
        segments.add(new int[] {index, start, end, length});
    }

    /** The segments written so far, as {index, start, end, value} rows. */
    public List<int[]> segments() {
        // Returns the live list, so later writes show up in it and callers can change it.
        return segments;
    }
}
