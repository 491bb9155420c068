package unnamed;

import android.view.View;

/** View state helpers of the account header. */
public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {}

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    /** Clears translation, scale and rotation. */
    public static void resetTransform(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0);
    }

    /** Stops any running view animation. */
    public static void resetAnimation(View view) {
        view.animate().cancel();
        view.clearAnimation();
    }
}
