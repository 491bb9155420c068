package com.google.android.apps.nbu.paisa.user.common.ui.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import unnamed.ael;
import unnamed.aem;
import unnamed.agv;

/** Card that hosts bottom sheet content. */
public final class BottomSheetView extends CardView {

    /**
     * -1 only until setUp runs; every constructor calls setUp, so it always holds the dimension
     * value once construction finishes.
     */
    public int peekHeight = -1;

    private void setUp(final Context context) {
        a(agv.b(context, 2131100418));
        // The same pixel value is used as the card value, the bottom padding and the starting
        // translation.
        float f = (float)(this.peekHeight = context.getResources().getDimensionPixelSize(2131165349));
        a(f);
        a(0, 0, 0, this.peekHeight);

        // Starts the card shifted down by peekHeight pixels from its laid-out position.
        setTranslationY(this.peekHeight);

        // Clears the card flag and re-applies the max elevation through the card implementation.
        if(b) {
            b = false;

            aem helper = e;
            ael cardViewDelegate = this.f;
            helper.a(cardViewDelegate, aem.a(cardViewDelegate));
        }
    }

    // Caps the height at 70% of the available height.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is capped at AT_MOST 70% of the offered size, whatever the parent's mode. For
        // example, 2000 px gives at most 1400 px, and an UNSPECIFIED spec with size 0 gives a cap
        // of 0.
        super.onMeasure(
                widthMeasureSpec,


                View.MeasureSpec.makeMeasureSpec(
                        Math.round(View.MeasureSpec.getSize(heightMeasureSpec) * 0.7f),
                        View.MeasureSpec.AT_MOST));

    }

    /**
     * Creates a new BottomSheetView programmatically.
     *
     * @param context - The {@link Context} to which view the {@link BottomSheetView} belongs.
     */
    public BottomSheetView(Context context) {
        super(context);
        setUp(context);
    }

    /**
     * Creates a new BottomSheetView from layout resources.
     *
     * @param context - The {@link Context} to which view the {@link BottomSheetView} belongs.
     * @param attrs - The attributes from layout resources to set on {@link BottomSheetView}.
     */
    public BottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    /**
     * Creates a new BottomSheetView from layout resources.
     *
     * @param context - The {@link Context} to which view the {@link BottomSheetView} belongs.
     * @param attrs - The attributes from layout resources to set on {@link BottomSheetView}.
     * @param defStyleAttr - An attribute in the current theme that contains a reference to a style
     *     resource that supplies default values for the view. Can be 0 to not look for defaults.
     */
    public BottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }
}
