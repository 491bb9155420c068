// Stand-in for the Android Support AppCompat library (not its code): the FrameLayout holding an action bar.
package android.support.v7.widget;

public class ActionBarContainer extends android.widget.FrameLayout {
    public ActionBarContainer(android.content.Context context) {
        super(context);
    }

    public ActionBarContainer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarContainer(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
