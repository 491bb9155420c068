/*
 * Forwards each action-mode callback to a wrapped ActionModeCallback and updates state on a shared
 * dt object around those calls. onPrepareActionMode calls asu.c on the dt's v field before it
 * forwards. onDestroyActionMode forwards first. It then removes the dt's s callback from the decor
 * view, sets alpha 0 on an animator for q with a FadeListener attached, reports the finished mode,
 * clears p and ends with O().
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

final class ActionModeCallbackWrapper implements ActionModeCallback {

    final dt delegate;
    private final ActionModeCallback callback;

    public ActionModeCallbackWrapper(dt appCompatDelegateImpl, ActionModeCallback actionModeCallback) {
        this.delegate = appCompatDelegateImpl;
        this.callback = actionModeCallback;
    }

    @Override
    public final boolean onActionItemClicked(ActionModeHandle actionModeHandle, MenuItem menuItem) {
        return this.callback.onActionItemClicked(actionModeHandle, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeHandle actionModeHandle, Menu menu) {
        return this.callback.onCreateActionMode(actionModeHandle, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionModeHandle actionModeHandle) {
        // The wrapped callback runs first, so it sees the dt state as it was before any of the
        // cleanup below.
        this.callback.onDestroyActionMode(actionModeHandle);
        dt appCompatDelegateImpl = this.delegate;
        if (appCompatDelegateImpl.r != null) {
            appCompatDelegateImpl.k.getDecorView().removeCallbacks(this.delegate.s);
        }
        dt appCompatDelegateImpl2 = this.delegate;
        if (appCompatDelegateImpl2.q != null) {
            // M() is called before t is overwritten with the new alpha animator.
            appCompatDelegateImpl2.M();
            dt appCompatDelegateImpl3 = this.delegate;
            AccountHelper animator = ViewAttrs.animate(appCompatDelegateImpl3.q);
            animator.setAlpha(0.0f);
            appCompatDelegateImpl3.t = animator;
            this.delegate.t.setListener(new FadeListener(this));
        }
        dt appCompatDelegateImpl4 = this.delegate;
        dc appcompatcallback = appCompatDelegateImpl4.l;
        // The finished mode is reported while p still holds it; p is cleared only afterwards.
        if (appcompatcallback != null) {
            appcompatcallback.onSupportActionModeFinished(appCompatDelegateImpl4.p);
        }
        dt appCompatDelegateImpl5 = this.delegate;
        appCompatDelegateImpl5.p = null;
        asu.c(appCompatDelegateImpl5.v);
        this.delegate.O();
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeHandle actionModeHandle, Menu menu) {
        asu.c(this.delegate.v);
        return this.callback.onPrepareActionMode(actionModeHandle, menu);
    }
}
