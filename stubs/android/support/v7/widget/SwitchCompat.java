// Stand-in for the Android Support AppCompat library (not its code): a plain Switch that also records a thumb position.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    /** Thumb position from 0 (off) to 1 (on), used by animations. */
    public float mThumbPosition;

    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThumbPosition(float position) {
        // The platform Switch drawn here ignores this value, while the library's switch draws its
        // thumb from it.
        mThumbPosition = position;
        invalidate();
    }
}
