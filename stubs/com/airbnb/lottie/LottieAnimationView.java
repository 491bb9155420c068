// Stand-in for Lottie (not its code): an ImageView that would play Lottie animations; here it only shows its image.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    /** Gets load failures. */
    public interface FailureListener {
        void a(Throwable error);
    }

    /** Default failure listener: logs the error. */
    public static FailureListener a = error -> Log.w("LottieAnimationView", "Unable to load composition", error);

    /** Image resource shown when loading fails; 0 for none. */
    public int b;
    /** Whether compositions are cached by name. */
    public boolean d = true;

    private Object composition;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the loaded composition; nothing is animated by this stand-in. */
    public void f(Object composition) {
        this.composition = composition;
        // Only redraws the current image, since the composition is never drawn.
        invalidate();
    }
}
