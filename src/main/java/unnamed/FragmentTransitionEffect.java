/*
 * Adds a fragment's view work to FragmentTransitionBase when its effect starts and completes.
 * onStart does nothing once canceled. For finalState 2 it saves focus and attaches and prepares
 * the view, and for finalState 3 it clears focus. onComplete resets the fragment's transitioning
 * flag and then completes the holder.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

final class FragmentTransitionEffect extends FragmentTransitionBase {
    private final FragmentTransitionHolder transitionHolder;

    public FragmentTransitionEffect(int finalState, int lifecycleImpact, FragmentTransitionHolder byPassFragmentStateManager) {
        // requireNonNull makes a holder without a fragment fail here with NullPointerException
        // before super stores it.
        super(finalState, lifecycleImpact, Objects.requireNonNull(byPassFragmentStateManager.fragment));
        this.transitionHolder = byPassFragmentStateManager;
    }

    @Override
    public final void onComplete() {
        super.onComplete();
        this.fragment.mTransitioning = false;
        this.transitionHolder.complete();
    }

    @Override
    public final void onStart() {
        if (this.canceled) {
            return;
        }
        super.onStart();
        int i = this.finalState;
        if (i == 2) {
            FragmentTransitionHolder fragmentTransitionHolder = this.transitionHolder;
            BaseFragment fragment = fragmentTransitionHolder.fragment;
            fragment.getClass();
            View findFocus = fragment.mView.findFocus();
            if (findFocus != null) {
                // The focused view is saved on the fragment before the view's alpha or visibility
                // changes.
                fragment.setFocusedView(findFocus);
                if (FragmentCoordinator.isLoggingEnabled(2)) {
                    Objects.toString(findFocus);
                    Objects.toString(fragment);
                }
            }
            View requireView = this.fragment.requireView();
            if (requireView.getParent() == null) {
                if (FragmentCoordinator.isLoggingEnabled(2)) {
                    Objects.toString(fragment);
                    Objects.toString(requireView);
                }
                // A detached view is attached at alpha 0, so the check below turns it INVISIBLE; a
                // view already at alpha 0 and VISIBLE is hidden the same way.
                fragmentTransitionHolder.attachView();
                requireView.setAlpha(0.0f);
            }
            if (requireView.getAlpha() == 0.0f && requireView.getVisibility() == View.VISIBLE) {
                if (FragmentCoordinator.isLoggingEnabled(2)) {
                    Objects.toString(requireView);
                }
                requireView.setVisibility(View.INVISIBLE);
            }
            // The view ends at the fragment's post-view-created alpha, and stays INVISIBLE if the
            // check above applied.
            requireView.setAlpha(fragment.getPostOnViewCreatedAlpha());
            if (FragmentCoordinator.isLoggingEnabled(2)) {
                fragment.getPostOnViewCreatedAlpha();
            }
        } else if (i == 3) {
            BaseFragment fragment2 = transitionHolder.fragment;
            fragment2.getClass();
            View requireView2 = fragment2.requireView();
            if (FragmentCoordinator.isLoggingEnabled(2)) {
                Objects.toString(requireView2.findFocus());
                Objects.toString(requireView2);
                Objects.toString(fragment2);
            }
            requireView2.clearFocus();
        }
    }
}
