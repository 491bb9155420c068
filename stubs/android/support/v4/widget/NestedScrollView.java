// Stand-in for the Android Support library (not its code): a vertical ScrollView.
package android.support.v4.widget;

/**
 * Extends ScrollView here, while the library's class extends FrameLayout and does its own nested
 * scrolling.
 */
public class NestedScrollView extends android.widget.ScrollView {
    public NestedScrollView(android.content.Context context) {
        super(context);
    }

    public NestedScrollView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
