/*
 * Logs an impression for every item in the current list each time the owner resumes, and again
 * whenever the list is replaced while resumed. onResume raises the resumed flag, and onPause and
 * onStop lower it. While the flag is down, setImpressions only stores the list, which is then
 * logged at the next onResume.
 */
package com.google.android.apps.nbu.paisa.user.discover.logging;

import java.util.List;

import unnamed.DiscoverItem;
import unnamed.ImmutableList;
import unnamed.ClickLogger;
import unnamed.LifecycleMixin;
import unnamed.FragmentHost;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;

public final class DiscoverItemImpressionMixin implements LifecycleMixin {
    private final FragmentHost owner;
    private final ClickLogger impressionLogger;
    private boolean resumed;
    private List impressions;
    public final Lifecycle lifecycle;
    
    public DiscoverItemImpressionMixin(final FragmentHost owner, final ClickLogger impressionLogger) {
        this.resumed = false;
        // Starts empty, so a resume before setImpressions logs nothing.
        this.impressions = ImmutableList.of();
        this.owner = owner;
        this.lifecycle = owner.getLifecycle();
        this.impressionLogger = impressionLogger;
    }
    
    private final void logImpressions() {
        for (final DiscoverItem item : (List<DiscoverItem>) this.impressions) {
            // Each element is cast to DiscoverItem and logged with the owner's current view.
            this.impressionLogger.log(-1, item, this.owner.getView());
        }
    }
    
    @Override
    public final void onCreate() {
    }
    
    @Override
    public final void onResume() {
        this.resumed = true;
        this.logImpressions();
    }
    
    @Override
    public final void onPause() {
        this.resumed = false;
    }
    
    public final void setImpressions(final List impressions) {
        this.impressions = impressions;
        // Calling this with the same list while resumed logs every item again.
        if (this.resumed) {
            this.logImpressions();
        }
    }
    
    @Override
    public final void onStart(final LifecycleEvent lifecycleEvent) {
    }
    
    @Override
    public final void onDestroy(final LifecycleEvent lifecycleEvent) {
    }
    
    @Override
    public final void onStop(final LifecycleEvent lifecycleEvent) {
        this.resumed = false;
    }
}
