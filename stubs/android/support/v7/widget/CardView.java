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

    private final android.graphics.drawable.GradientDrawable card = new android.graphics.drawable.GradientDrawable();

    /** Fills the card with the colour (drawn as its rounded background). */
    public void setCardBackgroundColor(int color) {
        // No shadow or elevation is drawn here, unlike the library's card: only the colour and
        // radius of the background change.
        card.setColor(color);
        setBackground(card);
    }

    /** Rounds the card's corners by the radius, in pixels. */
    public void setRadius(float radius) {
        card.setCornerRadius(radius);
        setBackground(card);
    }

    public float getRadius() {
        return card.getCornerRadius();
    }
}
