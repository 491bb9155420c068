// Stand-in for AndroidX ViewPager (not its code): a FrameLayout holding the pages; no swiping between them.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Has no adapter or page API, unlike AndroidX ViewPager.
 */
public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
