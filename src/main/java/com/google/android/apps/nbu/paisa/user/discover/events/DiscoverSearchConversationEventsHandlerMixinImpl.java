/*
 * Binds handlers for five kinds of search and conversation events to a view, and checks that this
 * happened before the first resume. The constructor stores the collaborators in public final
 * fields, and registerListeners hands this instance to each listener it creates. onCreate
 * registers the injected callback with the dispatcher. Callers must run registerListeners before
 * onResume, or onResume throws; the other lifecycle methods do nothing.
 */
package com.google.android.apps.nbu.paisa.user.discover.events;

import android.view.View;

import unnamed.FutureListenerMixin;
import unnamed.AnalyticsLogger;
import unnamed.AccountId;
import unnamed.ComponentBinder;
import unnamed.FragmentHost;
import unnamed.NavigationHelper;
import unnamed.UiConfig;
import unnamed.LifecycleEvent;
import unnamed.SearchEventCallback;
import unnamed.ConversationEvent;
import unnamed.DiscoverSearchConversationEventsHandlerMixin;
import unnamed.SearchResultEventListener;
import unnamed.ConversationEventListener;
import unnamed.ConversationItemEventListener;
import unnamed.ConversationActionEventListener;
import unnamed.SearchActionEventListener;
import unnamed.ConversationItemEvent;
import unnamed.ConversationActionEvent;
import unnamed.SearchResultEvent;
import unnamed.SearchActionEvent;

public final class DiscoverSearchConversationEventsHandlerMixinImpl implements DiscoverSearchConversationEventsHandlerMixin {
    /**
     * Assigned once by the constructor and public, so any holder of this instance can reach them,
     * including the listeners built in registerListeners.
     */
    public final FragmentHost fragment;
    public final NavigationHelper navigation;
    public final AccountId eventBus;
    public final FutureListenerMixin dispatcher;
    public final AnalyticsLogger analytics;
    public final UiConfig uiConfig;
    public final SearchEventCallback eventCallback;
    public final boolean loggingEnabled;
    /**
     * Set only by registerListeners and never cleared, so once any view has been bound every later
     * onResume passes.
     */
    private boolean listenersRegistered;
    
    @Override
    public final void onCreate() {
        this.dispatcher.register(this.eventCallback);
    }
    
    @Override
    public final void onResume() {
        // A host that resumes before binding fails here instead of running with no event handling.
        if (!this.listenersRegistered) {
            throw new IllegalStateException("Must call registerListeners before onResume is called");
        }
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void registerListeners(final View view) {
        // Each event class gets its own listener, all built with this mixin; the flag is set only
        // after all five binds return, so a throw from any bind leaves onResume failing.
        ComponentBinder.bind(view, SearchResultEvent.class, new SearchResultEventListener(this));
        ComponentBinder.bind(view, ConversationEvent.class, new ConversationEventListener(this));
        ComponentBinder.bind(view, ConversationItemEvent.class, new ConversationItemEventListener(this));
        ComponentBinder.bind(view, ConversationActionEvent.class, new ConversationActionEventListener(this));
        ComponentBinder.bind(view, SearchActionEvent.class, new SearchActionEventListener(this));
        this.listenersRegistered = true;
    }
    
    public DiscoverSearchConversationEventsHandlerMixinImpl(final FragmentHost fragment, final NavigationHelper navigation, final AccountId eventBus, final FutureListenerMixin dispatcher, final AnalyticsLogger analytics, final UiConfig uiConfig, final SearchEventCallback eventCallback, final boolean loggingEnabled) {
        this.fragment = fragment;
        this.navigation = navigation;
        this.eventBus = eventBus;
        this.dispatcher = dispatcher;
        this.analytics = analytics;
        this.uiConfig = uiConfig;
        this.eventCallback = eventCallback;
        this.loggingEnabled = loggingEnabled;
    }
    
    @Override
    public final void onStart(final LifecycleEvent lifecycleEvent) {
    }
    
    @Override
    public final void onDestroy(final LifecycleEvent lifecycleEvent) {
    }
    
    @Override
    public final void onStop(final LifecycleEvent lifecycleEvent) {
    }
}
