/*
 * Creates autocomplete session wrappers whose sessions are built lazily, and closes those sessions
 * when the host lifecycle calls c(l). Each LazyFuture made by createSessionWrapper is kept in
 * pendingSessions. On c(l) their futures are gathered and, once all have completed, passed to
 * CloseSessionsCallable on the injected executor, with any failure logged. The constructor
 * registers this object with the host lifecycle so the callbacks are delivered.
 */
package com.google.android.apps.nbu.paisa.user.populous.autocompletesession;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.AutocompleteSession;
import unnamed.AutocompleteSessionRequest;
import unnamed.FutureLogger;
import unnamed.LazyFuture;
import unnamed.FutureTransforms;
import unnamed.CollectionUtils;
import unnamed.DirectExecutor;
import unnamed.e;
import unnamed.ev;
import unnamed.l;
import unnamed.AutocompleteSessionDelegate;
import unnamed.AutocompleteSessionWrapper;
import unnamed.AutocompleteSessionWrapperFactory;
import unnamed.CreateSessionCallable;
import unnamed.CloseSessionsCallable;

public final class AutocompleteSessionWrapperFactoryMixin implements e {
    /**
     * Every LazyFuture created here is added, and closing reads the whole list.
     */
    private List pendingSessions = new ArrayList<>();
    private final Executor executor;
    private final AutocompleteSessionWrapperFactory sessionManager;

    public final Context context;

    public final AutocompleteSessionDelegate sessionDelegate;

    public AutocompleteSessionWrapperFactoryMixin(ev host, Context context, AutocompleteSessionDelegate sessionDelegate, Executor executor, AutocompleteSessionWrapperFactory sessionManager) {
        this.context = context;
        this.sessionDelegate = sessionDelegate;
        this.executor = executor;
        this.sessionManager = sessionManager;
        // Registering here means c(l) will fire for this host without any further setup.
        host.getLifecycle().a(this);
    }

    public final AutocompleteSessionWrapper createSessionWrapper(AutocompleteSessionRequest sessionRequest) {
        // With DirectExecutor, CreateSessionCallable runs on whichever thread triggers the lazy
        // future.
        LazyFuture session = new LazyFuture(new CreateSessionCallable(this, sessionRequest), DirectExecutor.INSTANCE);
        this.pendingSessions.add(session);
        return this.sessionManager.create(session);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(l owner) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void b(l owner) {
    }

    @Override
    public final void c() {
    }

    // Once every pending session future has completed, hands them all to the close callable.
    @Override
    public final void c(l owner) {
        // Maps each LazyFuture to its underlying future so they can be combined.
        List sessionFutures = CollectionUtils.transform(this.pendingSessions, session -> ((LazyFuture) session).future());
        // A failure of the combined close is logged with the session class name filled into the
        // message.
        FutureLogger.logOnFailure(FutureTransforms.whenAllComplete(sessionFutures).call(new CloseSessionsCallable(sessionFutures), this.executor), "Failure during termination of %s", AutocompleteSession.class.getName());
    }
}
