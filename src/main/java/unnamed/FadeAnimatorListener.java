/*
 * Drives the host's fadeView around a fade animation: on start the view becomes visible and its
 * parent reapplies insets; on end alpha returns to 1 and the host detaches this listener and drops
 * its fadeAnimation.
 */
package unnamed;

import android.view.View;

final class FadeAnimatorListener extends ViewAnimationListener {
    final ActionModeDelegate host;

    public FadeAnimatorListener(ActionModeDelegate delegate) {
        super();
        host = delegate;
    }

    @Override
    public final void onAnimationEnd(View view) {
        host.fadeView.setAlpha(1.0f);
        host.fadeAnimation.setListener(null);
        host.fadeAnimation = null;
    }

    @Override
    public final void onAnimationStart(View view) {
        host.fadeView.setVisibility(0);
        if (host.fadeView.getParent() instanceof View) {
            ViewUtils.requestApplyInsets((View) host.fadeView.getParent());
        }
    }
}
