// Stand-in for the Android Support AppCompat library (not its code): the platform Toolbar with the short setters used here.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Extends the platform Toolbar here, whereas the library's Toolbar is its own ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        setTitle(title);
    }

    /** Sets the navigation icon. */
    public void b(Drawable icon) {
        setNavigationIcon(icon);
    }
}
