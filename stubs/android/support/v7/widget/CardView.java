// Stand-in for the Android Support CardView library (not its code): a FrameLayout used as a card.
package android.support.v7.widget;

public class CardView extends android.widget.FrameLayout {
    public CardView(android.content.Context context) {
        super(context);
    }

    public CardView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
