/*
 * Renders a piece of text, or any view set as content, into a bitmap framed by a bubble
 * background. The constructor inflates a layout whose first child is a RotationLayout holding a
 * text view, then applies the bubble and a dark text style. makeIcon sets the text, measures and
 * lays out the container at its natural size and draws it into a new bitmap; setContentView swaps
 * the content and looks the text view up again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public final class MarkerIconGenerator {
    private final Context context;
    private final BubbleDrawable style;
    private final ViewGroup container;
    private final RotationLayout rotationLayout;
    private View contentView;
    private TextView textView;

    public MarkerIconGenerator(Context context) {
        this.context = context;
        style = new BubbleDrawable(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null);
        this.container = (ViewGroup) inflate;
        View childAt = container.getChildAt(0);
        this.rotationLayout = (RotationLayout) childAt;
        TextView textView = rotationLayout.findViewById(R.id.amu_text);
        this.contentView = textView;
        this.textView = textView;
        style.color = -1;
        // The drawable's padding becomes the container's padding, so this insets the content
        // inside the bubble before any icon is drawn.
        setIconBackground(style);
        setTextAppearance(R.style.amu_Bubble_TextAppearance_Dark);
    }

    public final Bitmap makeIcon(CharSequence charSequence) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        ViewGroup viewGroup = this.container;
        // A spec of 0 is UNSPECIFIED with no size, so the container takes whatever size its
        // content asks for and the bitmap matches it.
        viewGroup.measure(0, 0);
        int measuredWidth = viewGroup.getMeasuredWidth();
        int measuredHeight = viewGroup.getMeasuredHeight();
        viewGroup.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap createBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(0);
        Canvas canvas = new Canvas(createBitmap);
        viewGroup.draw(canvas);
        return createBitmap;
    }

    public final void setIconBackground(Drawable drawable) {
        int[] values = ViewCompatData.values;
        this.container.setBackground(drawable);
        Rect rect = new Rect();
        drawable.getPadding(rect);
        this.container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final void setContentView(View view) {
        this.rotationLayout.removeAllViews();
        this.rotationLayout.addView(view);
        this.contentView = view;
        View findViewById = this.rotationLayout.findViewById(R.id.amu_text);
        // Any view is accepted; when it holds no TextView with the amu_text id, textView becomes
        // null and both makeIcon and setTextAppearance leave text alone.
        this.textView = (TextView) (findViewById instanceof TextView ? findViewById : null);
    }

    public final void setTextAppearance(int styleResId) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setTextAppearance(styleResId);
        }
    }
}
