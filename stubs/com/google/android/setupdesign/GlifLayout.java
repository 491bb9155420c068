// Stand-in for SetupDesign (not its code): the GLIF-styled setup screen layout.
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.setupcompat.internal.TemplateLayout;

public class GlifLayout extends TemplateLayout {
    public GlifLayout(Context context) {
        super(context);
    }

    public GlifLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether links keep the default color; false here. */
    public boolean d() {
        return false;
    }
}
