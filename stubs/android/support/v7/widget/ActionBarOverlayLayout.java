// Stand-in for the Android Support AppCompat library (not its code): the FrameLayout holding the action bar and the content.
package android.support.v7.widget;

/**
 * Lays out as a FrameLayout here, without the library's placing of the content below the action
 * bar.
 */
public class ActionBarOverlayLayout extends android.widget.FrameLayout {
    public ActionBarOverlayLayout(android.content.Context context) {
        super(context);
    }

    public ActionBarOverlayLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarOverlayLayout(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
