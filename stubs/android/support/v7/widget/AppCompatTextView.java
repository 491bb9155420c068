// Stand-in for the Android Support AppCompat library (not its code): a plain TextView.
package android.support.v7.widget;

/**
 * Lacks the library's tint and auto-size text handling.
 */
public class AppCompatTextView extends android.widget.TextView {
    public AppCompatTextView(android.content.Context context) {
        super(context);
    }

    public AppCompatTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
