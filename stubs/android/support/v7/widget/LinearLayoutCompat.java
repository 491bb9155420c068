// Stand-in for the Android Support AppCompat library (not its code): a plain LinearLayout.
package android.support.v7.widget;

public class LinearLayoutCompat extends android.widget.LinearLayout {
    public LinearLayoutCompat(android.content.Context context) {
        super(context);
    }

    public LinearLayoutCompat(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutCompat(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
