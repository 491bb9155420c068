/*
 * Runnable that performs one of twenty-one deferred UI or plugin actions, chosen by the integer
 * given at construction and applied to a target object that each case casts to the type it needs.
 * Callers post it to run later, so the target's state is read at run time, not when the action is
 * created. The id and the target type must agree, or run throws ClassCastException. Any id outside
 * 0 to 19 falls to the default branch, which launches a custom tab and reports the outcome through
 * the launcher's result.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final /* synthetic */ class DelayedAction implements Runnable {
    /**
     * Selects the switch branch in run; values other than 0 to 19 all reach the default custom-tab
     * launch.
     */
    private final /* synthetic */ int DelayedAction$ar$actionId;
    final /* synthetic */ Object target;

    public DelayedAction(Object target, int actionId) {
        this.DelayedAction$ar$actionId = actionId;
        this.target = target;
    }

    /**
     * The byte array is ignored; this builds the same action as the two-argument constructor.
     */
    public DelayedAction(Object target, int actionId, byte[] unused) {
        this.DelayedAction$ar$actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (DelayedAction$ar$actionId) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                // Case 0 slides the overlay's child c back to translationY 0 after calling b(),
                // and keeps the new animator in i with listener j.
                actionBarOverlayLayout.b();
                actionBarOverlayLayout.i = actionBarOverlayLayout.c.animate().translationY(0.0f).setListener(actionBarOverlayLayout.j);
                return;
            case 1:
                PanelMenuHost menuHost = (PanelMenuHost) target;
                // When the menu is a DispatchingMenu, change dispatch is suspended for the whole
                // rebuild and resumed on both the normal and the exception path, so a failing
                // callback never leaves it suspended.
                Menu menu = menuHost.getMenu();
                DispatchingMenu dispatchingMenu = menu instanceof DispatchingMenu ? (DispatchingMenu) menu : null;
                if (dispatchingMenu != null) {
                    dispatchingMenu.suspendChangeDispatch();
                }
                try {
                    menu.clear();
                    Window.Callback callback = menuHost.windowCallback;
                    // If the callback declines to create the panel menu, onPreparePanel is skipped
                    // by short-circuit; if either step returns false the menu is cleared again, so
                    // no half-built menu stays visible.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } catch (Throwable th) {
                    if (dispatchingMenu != null) {
                        dispatchingMenu.resumeChangeDispatch();
                    }
                    throw th;
                }
                if (dispatchingMenu != null) {
                    dispatchingMenu.resumeChangeDispatch();
                    return;
                }
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout2 = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout2.b();
                // Case 2 is the mirror of case 0: it moves c up by its own height, so a height of
                // 56 gives translationY -56.
                actionBarOverlayLayout2.i = actionBarOverlayLayout2.c.animate().translationY(-actionBarOverlayLayout2.c.getHeight()).setListener(actionBarOverlayLayout2.j);
                return;
            case 3:
                DropDownList dropDown = (DropDownList) target;
                DropDownList.resetSelectorState(dropDown);
                dropDown.drawableStateChanged();
                return;
            case 4:
                ScrollIndicator scrollIndicator = (ScrollIndicator) target;
                // State 1 cancels the running animator before fading out; state 2 fades out
                // directly; any other state, including an already running fade (3), returns with
                // no change.
                int state = scrollIndicator.animationState;
                if (state == 1) {
                    scrollIndicator.showHideAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                scrollIndicator.animationState = 3;
                ValueAnimator valueAnimator = scrollIndicator.showHideAnimator;
                // The fade starts from the current animated value, so a half-shown indicator at
                // 0.5 goes from 0.5 to 0 over 500 ms instead of jumping.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 5:
                // Case 5 stops the source view's parent from intercepting the touch stream; a
                // detached view with no parent is skipped.
                ViewParent parent = ((TouchForwarder) target).sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 6:
                TouchForwarder touchForwarder = (TouchForwarder) target;
                touchForwarder.clearCallbacks();
                View view = touchForwarder.sourceView;
                // Disabled views and long-clickable views never start forwarding, so their own
                // long-press handling is left intact.
                if (!view.isEnabled() || view.isLongClickable()) {
                    return;
                }
                if (touchForwarder.startForwarding()) {
                    // The parent is told not to intercept before the cancel event is sent, so the
                    // forwarded gesture is not taken back by a scrolling container.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Cancel the pending touch on the source view once forwarding starts.
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    obtain.recycle();
                    // Set only after forwarding has started and the source view has been
                    // cancelled.
                    touchForwarder.forwarding = true;
                    return;
                }
                return;
            case 7:
                ((PopupList) target).clearSelection();
                return;
            case 8:
                PopupList popupList = (PopupList) target;
                DropDownList dropDownList = popupList.dropDownList;
                // Case 8 re-shows the popup only when its list is attached and holds more items
                // than child views, i.e. not every item is laid out; a missing or detached list is
                // ignored.
                if (dropDownList == null || !dropDownList.isAttachedToWindow()) {
                    return;
                }
                if (popupList.dropDownList.getCount() > popupList.dropDownList.getChildCount()) {
                    popupList.dropDownList.getChildCount();
                    popupList.popup.setInputMethodMode(2);
                    popupList.show();
                    return;
                }
                return;
            case 9:
                ((RecyclerView) target).t = false;
                return;
            case 10:
                RecyclerView recyclerView = (RecyclerView) target;
                // Case 10 starts every animation batched in the item animator; with no animator it
                // just clears N.
                PendingItemAnimator animator = recyclerView.D;
                if (animator != null) {
                    boolean removalsEmpty = animator.pendingRemovals.isEmpty();
                    boolean hasRemovals = !removalsEmpty;
                    boolean movesEmpty = animator.pendingMoves.isEmpty();
                    boolean changesEmpty = animator.pendingChanges.isEmpty();
                    boolean hasChanges = !changesEmpty;
                    boolean additionsEmpty = animator.pendingAdditions.isEmpty();
                    // With all four pending lists empty there is nothing to start, so N is cleared
                    // and the method returns early.
                    if (removalsEmpty && movesEmpty && additionsEmpty) {
                        if (changesEmpty) {
                            recyclerView.N = false;
                            return;
                        }
                        hasChanges = true;
                    }
                    List removals = animator.pendingRemovals;
                    int size = removals.size();
                    // Each pending removal fades to alpha 0 over 120 ms; the holder goes into
                    // removeAnimations first so the listener can find it when the fade ends.
                    for (int i = 0; i < size; i++) {
                        ItemHolder holder = (ItemHolder) removals.get(i);
                        View holderView = holder.itemView;
                        ViewPropertyAnimator viewAnimator = holderView.animate();
                        animator.removeAnimations.add(holder);
                        viewAnimator.setDuration(120L).alpha(0.0f).setListener(new RemoveAnimationListener(animator, holder, viewAnimator, holderView)).start();
                    }
                    animator.pendingRemovals.clear();
                    if (!movesEmpty) {
                        ArrayList moves = new ArrayList();
                        // Pending moves are copied into a batch list held in movesList and the
                        // pending list is cleared, so moves queued while this batch waits start a
                        // fresh batch.
                        moves.addAll(animator.pendingMoves);
                        animator.movesList.add(moves);
                        animator.pendingMoves.clear();
                        Runnable moveRunnable = new ListRunnable(animator, moves, 7);
                        // When removals are running, moves are posted on the first moved item's
                        // view to start after the 120 ms fade; otherwise they start at once.
                        if (!removalsEmpty) {
                            View moveView = ((ItemHolder) ((MoveInfo) moves.get(0)).holder).itemView;
                            moveView.postOnAnimationDelayed(moveRunnable, 120L);
                        } else {
                            moveRunnable.run();
                        }
                    }
                    if (hasChanges) {
                        ArrayList changes = new ArrayList();
                        changes.addAll(animator.pendingChanges);
                        animator.changesList.add(changes);
                        animator.pendingChanges.clear();
                        Runnable changeRunnable = new ListRunnable(animator, changes, 8);
                        if (!removalsEmpty) {
                            View changeView = ((ChangeInfo) changes.get(0)).holder.itemView;
                            changeView.postOnAnimationDelayed(changeRunnable, 120L);
                        } else {
                            changeRunnable.run();
                        }
                    }
                    if (!additionsEmpty) {
                        ArrayList additions = new ArrayList();
                        additions.addAll(animator.pendingAdditions);
                        animator.additionsList.add(additions);
                        animator.pendingAdditions.clear();
                        Runnable additionRunnable = new ListRunnable(animator, additions, 9);
                        // Additions start at once only when nothing else is animating. With
                        // removals and moves the delay is 120 + max(250, 0) = 370 ms; with changes
                        // alone it is 0 + 250 = 250 ms.
                        if (removalsEmpty && movesEmpty && !hasChanges) {
                            additionRunnable.run();
                        } else {
                            // Additions wait for removals, then for the longer of moves and changes.
                            long delay = (hasRemovals ? 120L : 0L) + Math.max(!movesEmpty ? 250L : 0L, hasChanges ? 250L : 0L);
                            View additionView = ((ItemHolder) additions.get(0)).itemView;
                            additionView.postOnAnimationDelayed(additionRunnable, delay);
                        }
                    }
                }
                // N is cleared on every path out of this case once the batches are started or
                // posted.
                recyclerView.N = false;
                return;
            case 11:
                ((StaggeredGridLayoutManager) target).j();
                return;
            case 12:
                ((Toolbar) target).j();
                return;
            case 13:
                Toolbar toolbar = (Toolbar) target;
                // Case 13 first removes the items a previous run added, recorded in t, so running
                // it twice does not duplicate them.
                List providedItems = toolbar.t;
                int itemCount = providedItems.size();
                for (int index = 0; index < itemCount; index++) {
                    toolbar.f().removeItem(((MenuItem) providedItems.get(index)).getItemId());
                }
                Menu toolbarMenu = toolbar.f();
                ArrayList previousItems = toolbar.i();
                toolbar.s.b(toolbarMenu, toolbar.g());
                ArrayList currentItems = toolbar.i();
                // Items present after s.b but not before it are the ones this run added; storing
                // that difference in t lets the next run remove exactly those.
                currentItems.removeAll(previousItems);
                toolbar.t = currentItems;
                return;
            case 14:
                ((Toolbar) target).w();
                return;
            case 15:
                DeferredTask deferredTask = (DeferredTask) target;
                // Case 15 runs the stored runnable at most once; it is cleared after a normal run,
                // but stays set if run throws.
                Runnable runnable = deferredTask.runnable;
                if (runnable != null) {
                    runnable.run();
                    deferredTask.runnable = null;
                    return;
                }
                return;
            case 16:
                DeferredUpdater.update((DeferredUpdater) target);
                return;
            case 17:
                ((AuthenticationRelay) target).authState.getAuthenticationCallback().onAuthenticationFailed();
                return;
            case 18:
                ((AuthenticationRelay) target).authState.ignoringCancel = false;
                return;
            case 19:
                // Case 19 resets the fingerprint prompt to state 1 with the help text from a
                // string resource; with no context it only logs and leaves the dialog as it is.
                Context context = ((HostFragment) target).getContext();
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                FingerprintPromptFragment promptFragment = (FingerprintPromptFragment) target;
                promptFragment.viewModel.setFingerprintState(1);
                promptFragment.viewModel.setHelpMessage(context.getString(2131886294));
                return;
            default:
                CustomTabLauncher launcher = (CustomTabLauncher) target;
                ActivityBinding binding = launcher.activityBinding;
                // The launch needs both a live activity and a session; if either is missing the
                // error branch reports failure through the result.
                if (binding.activity != null) {
                    ValueTriple session = launcher.session;
                    if (session != null) {
                        TabIntent tabIntent = new TabIntentBuilder(session).build();
                        Intent intent = (Intent) tabIntent.intent;
                        // Restricting the intent to binding.browserPackage makes the tab open in
                        // that browser rather than in whichever app would handle the URL.
                        intent.setPackage(binding.browserPackage);
                        Map headers = launcher.headers;
                        // Custom headers travel as a Bundle of string pairs under the browser
                        // headers extra, and are added only when the map is non-empty.
                        if (!headers.isEmpty()) {
                            Bundle bundle = new Bundle();
                            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                                bundle.putString((String) entry.getKey(), (String) entry.getValue());
                            }
                            intent.putExtra("com.android.browser.headers", bundle);
                        }
                        tabIntent.launchUrl(binding.activity, Uri.parse(launcher.url));
                        // success(null) is reported only after launchUrl returns; an exception
                        // from the launch propagates without a result.
                        launcher.result.success(null);
                        return;
                    }
                }
                launcher.result.error("launchChromeCustomTabError", "Error launching chrome custom tab, activity or session does not exist", null);
                return;
        }
    }
}
