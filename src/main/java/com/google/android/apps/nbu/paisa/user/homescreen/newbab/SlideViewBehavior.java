/*
 * CoordinatorLayout behavior that, while at least one drag is open, moves its child vertically to
 * follow a PairingDiscoverView dependency, with the translation capped at maxTranslationY.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.newbab;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.nbu.paisa.user.pairingdiscover.PairingDiscoverView;

import unnamed.DependentViewBehavior;

public final class SlideViewBehavior extends DependentViewBehavior {
    public float maxTranslationY;
    private int dragCount;

    @Override
    public final boolean dependsOn(View view) {
        return view instanceof PairingDiscoverView;
    }

    @Override
    public final boolean onDependencyChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        if ((dependency instanceof PairingDiscoverView) && this.dragCount > 0) {
            // Example: dependency top at 1500 in an 1800-high parent gives -300, then limited to
            // at most maxTranslationY.
            view.setTranslationY(Math.min(this.maxTranslationY, dependency.getY() - coordinatorLayout.getHeight()));
        }
        return false;
    }

    /**
     * Calls with true and false must pair up, because dragCount counts open drags.
     */
    public final void setDragging(boolean dragging) {
        if (!dragging) {
            this.dragCount--;
        } else {
            this.dragCount++;
        }
    }
}
