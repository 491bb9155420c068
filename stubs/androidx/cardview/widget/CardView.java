// Stand-in for AndroidX CardView (not its code): a FrameLayout drawn as a card, a rounded
// rectangle in the card's colour, with its content padded inside it.
package androidx.cardview.widget;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import unnamed.ael;
import unnamed.aem;

public class CardView extends android.widget.FrameLayout {
    /** Whether the card adds padding for its shadow (compat padding). */
    public boolean b;
    /** The card implementation. */
    public aem e = new aem();
    /** This card as the implementation sees it. */
    public ael f = new ael() {
        @Override
        public View getCardView() {
            return CardView.this;
        }

        @Override
        public float getMaxElevation() {
            return maxElevation;
        }

        @Override
        public void setMaxElevation(float elevation) {
            // The value is only stored, and no shadow is drawn from it here, unlike the library's
            // card.
            maxElevation = elevation;
        }
    };

    private final GradientDrawable card = new GradientDrawable();
    private float maxElevation;

    public CardView(android.content.Context context) {
        super(context);
        setUp();
    }

    public CardView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public CardView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        // Always white here, whereas the library picks a light or dark default from the theme's
        // background colour.
        card.setColor(0xFFFFFFFF);
        setBackground(card);
    }

    /** The corner radius. */
    public float a() {
        return card.getCornerRadius();
    }

    /** Sets the corner radius. */
    public void a(float radius) {
        card.setCornerRadius(radius);
        invalidate();
    }

    /** Sets the card's background colour. */
    public void a(int color) {
        card.setColor(color);
        invalidate();
    }

    /** Sets the padding between the card's edges and its content. */
    public void a(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
