// Stand-in for SetupDesign (not its code): a TextView for rich setup text; a shared font can be set.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RichTextView extends TextView {
    /** Font for rich text views made after it is set; null keeps the default. */
    public static Typeface a;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (a != null) {
            setTypeface(a);
        }
    }
}
