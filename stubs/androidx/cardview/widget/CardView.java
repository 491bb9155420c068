// Stand-in for AndroidX CardView (not its code): a FrameLayout used as a card.
package androidx.cardview.widget;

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
