// Stand-in for the Android Support AppCompat library (not its code): a ListView showing menu items.
package android.support.v7.view.menu;

public class ExpandedMenuView extends android.widget.ListView {
    public ExpandedMenuView(android.content.Context context) {
        super(context);
    }

    public ExpandedMenuView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedMenuView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
