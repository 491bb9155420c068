package unnamed;

import android.view.View;

/** The view animation adapter type. */
public abstract class ViewAnimationAdapter {
    public abstract void onAnimationStart(View view);
    public abstract void onAnimationEnd(View view);
}
