/*
 * Reacts to a view fade-in in two steps. onStart makes the view visible before the fade is seen.
 * onEnd sets the delegate's content view back to full alpha, detaches this listener from the
 * delegate's fadeAnimation, and then clears that field.
 */
package unnamed;

import android.view.View;

/**
 * Listens to the fade-in of the action-mode popup started by the popup-showing
 * {@link CaseRunnable}: the view is made visible when the fade starts and left fully opaque when
 * it ends, and the delegate then has no running fade.
 */
public final class FadeInListener implements ViewAnimation.Listener {
    final CaseRunnable p0;

    public FadeInListener(CaseRunnable arg0) {
        this.p0 = arg0;
    }

    @Override
    public void onStart(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnd(View view) {
        // p0.target must be a DelegateImpl, or this cast throws ClassCastException when the fade
        // ends.
        DelegateImpl delegate = (DelegateImpl) p0.target;
        delegate.contentView.setAlpha(1.0f);
        // The null check allows onEnd to run after the field has already been cleared.
        if (delegate.fadeAnimation != null) {
            // The listener is detached before the reference is dropped, so the finished animation
            // keeps no link back to this listener.
            delegate.fadeAnimation.setListener(null);
        }
        delegate.fadeAnimation = null;
    }
}
