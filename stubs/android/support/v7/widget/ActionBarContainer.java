// Stand-in for the Android Support AppCompat library (not its code): the FrameLayout holding an action bar.
package android.support.v7.widget;

public class ActionBarContainer extends android.widget.FrameLayout {
    /** The bar's background, its stacked-tabs background, and the split bar's background. */
    public android.graphics.drawable.Drawable mBackground;
    public android.graphics.drawable.Drawable mStackedBackground;
    public android.graphics.drawable.Drawable mSplitBackground;
    /** Whether this container is the split (bottom) bar, and whether tabs are stacked. */
    public boolean mIsSplit;
    public boolean mIsStacked;

    /**
     * Nothing here loads or draws the background fields, while the library's container loads them
     * from its style and paints them.
     */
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
