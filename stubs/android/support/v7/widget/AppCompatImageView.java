// Stand-in for the Android Support AppCompat library (not its code): a plain ImageView.
package android.support.v7.widget;

/**
 * Lacks the library's background and image tint handling.
 */
public class AppCompatImageView extends android.widget.ImageView {
    public AppCompatImageView(android.content.Context context) {
        super(context);
    }

    public AppCompatImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
