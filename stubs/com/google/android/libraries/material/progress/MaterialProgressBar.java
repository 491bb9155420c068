// Stand-in for Google material libraries (not its code): a plain ProgressBar with a style field.
package com.google.android.libraries.material.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MaterialProgressBar extends ProgressBar {
    /** Style: 0 circular, 1 linear. */
    public int a;

    public MaterialProgressBar(Context context) {
        super(context);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the colour of the progress indicator. */
    public void a(int color) {
        setProgressTintList(android.content.res.ColorStateList.valueOf(color));
        setIndeterminateTintList(android.content.res.ColorStateList.valueOf(color));
    }
}
