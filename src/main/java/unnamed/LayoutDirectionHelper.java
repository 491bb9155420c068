/*
 * Thin static wrappers over View methods, plus two resets that return a view to its untransformed
 * and unanimated state, for example before the view is reused.
 */
package unnamed;

import android.view.View;

/** View helpers: relative paddings, laid-out check, and resetting elevation, transform and animation. */
public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    /** Puts the view back at its laid-out position, scale, rotation and alpha. */
    public static void resetTransform(View view) {
        // Translations go back to 0, scales to 1 and alpha to 1, so the view draws fully opaque,
        // exactly where layout placed it.
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setTranslationZ(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
        view.setAlpha(1f);
    }

    /** Cancels the view's running property and view animations. */
    public static void resetAnimation(View view) {
        // Property animations and legacy view animations are separate systems, so each is stopped
        // by its own call.
        view.animate().cancel();
        view.clearAnimation();
    }
}
