// Stand-in for SetupCompat (not its code): the root layout of a setup screen.
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateLayout extends FrameLayout {
    public TemplateLayout(Context context) {
        super(context);
    }

    public TemplateLayout(Context context, AttributeSet attrs) {
        // Inflates no template, unlike the library's layout.
        super(context, attrs);
    }
}
