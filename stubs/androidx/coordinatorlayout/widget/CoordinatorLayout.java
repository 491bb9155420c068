// Stand-in for AndroidX CoordinatorLayout (not its code): a FrameLayout that also keeps window insets and a hierarchy listener.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.Map;

/**
 * Child behaviors are never loaded or called here, unlike the library's CoordinatorLayout.
 */
public class CoordinatorLayout extends FrameLayout {
    /** Package used to resolve behavior class names given without one. */
    public static final String a;
    /** Constructor parameter types of behavior classes named in layouts. */
    public static final Class<?>[] b = {Context.class, AttributeSet.class};
    /** Per-thread cache of behavior constructors by class name. */
    public static final ThreadLocal<Map<String, java.lang.reflect.Constructor<?>>> c = new ThreadLocal<>();

    static {
        Package pkg = CoordinatorLayout.class.getPackage();
        a = pkg != null ? pkg.getName() : null;
    }

    /** Last window insets applied (a WindowInsetsCompat). */
    public Object e;
    /** Whether the status bar background is drawn. */
    public boolean f;
    /** Outside listener for child add and remove. */
    public ViewGroup.OnHierarchyChangeListener g;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reacts to children having changed (type 0 pre-draw, 1 scroll, 2 removal) by laying out again. */
    public void c(int type) {
        requestLayout();
    }

    /** Lays out one child as a FrameLayout would, within the padding. */
    public void onLayoutChild(View child, int layoutDirection) {
        // Gravity, margins, anchors and the layout direction are ignored here, while the library's
        // method honours them.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
}
