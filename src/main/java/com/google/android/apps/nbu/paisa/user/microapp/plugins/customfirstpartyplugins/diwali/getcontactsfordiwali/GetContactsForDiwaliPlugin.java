/*
 * Serves contacts to a microapp by combining a contacts source and a permission-state source into
 * one data source. initialize builds that combined source once and registers the result callback.
 * Every later handle call fetches from the same combined source and hands the future to the
 * dispatcher, with the request as context. initialize must therefore run before handle, or handle
 * passes a null source to fetch.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.getcontactsfordiwali;

import java.util.concurrent.Executor;

import unnamed.CacheFreshness;
import unnamed.CallbackContext;
import unnamed.ClassLogger;
import unnamed.CombinedDataSource;
import unnamed.ComponentLifecycle;
import unnamed.ContactsCombiner;
import unnamed.ContactsSourceFactory;
import unnamed.DataSources;
import unnamed.FragmentHost;
import unnamed.FutureListenerMixin;
import unnamed.FutureResultCallback;
import unnamed.FutureSource;
import unnamed.GetContactsCallback;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.MicroappPlugin;
import unnamed.PermissionSourceFactory;
import unnamed.PluginListener;
import unnamed.PluginRequest;
import unnamed.ProtoRegistry;

public final class GetContactsForDiwaliPlugin implements MicroappPlugin, LifecycleMixin {
    public static final ClassLogger logger = ClassLogger.forInjectedClassName(
            "com/google/android/apps/nbu/paisa/user/microapp/plugins/customfirstpartyplugins/diwali/getcontactsfordiwali/GetContactsForDiwaliPlugin");

    private final FutureListenerMixin dispatcher;
    private final ContactsSourceFactory contactsSource;
    public final ComponentLifecycle lifecycle;
    private final PermissionSourceFactory permissionState;
    private final Executor executor;
    private final DataSources futureTransformer;
    public final ProtoRegistry protoFactory;
    public PluginListener listener;
    /**
     * Built in initialize and shared by every request; null until then.
     */
    private CombinedDataSource contactsFuture;

    public GetContactsForDiwaliPlugin(
            FragmentHost fragmentHost,
            FutureListenerMixin dispatcher,
            ContactsSourceFactory contactsSource,
            PermissionSourceFactory permissionState,
            ProtoRegistry protoFactory,
            DataSources futureTransformer,
            Executor executor) {
        this.dispatcher = dispatcher;
        this.protoFactory = protoFactory;
        this.contactsSource = contactsSource;
        this.permissionState = permissionState;
        this.executor = executor;
        this.futureTransformer = futureTransformer;
        this.lifecycle = fragmentHost.getLifecycle();
    }

    @Override
    public void handle(PluginRequest request) {
        // The request supplies only its callback context, not any arguments, and each fetch uses
        // CacheFreshness.DONT_CARE on the shared combined source.
        dispatcher.listen(FutureSource.fromFuture(futureTransformer.fetch(this.contactsFuture,
                CacheFreshness.DONT_CARE)),
                CallbackContext.of(request), resultCallback);
    }

    @Override
    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize() {
        // ContactsCombiner merges the values of the two sources on the injected executor; the
        // permission source is created with the flag true.
        contactsFuture = DataSources.combine(contactsSource.create(),
                permissionState.create(true), ContactsCombiner.INSTANCE, executor);
        dispatcher.registerCallback(resultCallback);
    }

    /**
     * start, stop and the lifecycle callbacks below have empty bodies.
     */
    @Override
    public void start() {
    }

    @Override
    public void onCreate(LifecycleEvent event) {
    }

    @Override
    public void onStart(LifecycleEvent event) {
    }

    @Override
    public void onStop(LifecycleEvent event) {
    }

    @Override
    public void stop() {
    }

    /**
     * initialize registers this same instance, and every listen call receives it; it is created
     * during field initialization, before the constructor body assigns the other fields.
     */
    private final FutureResultCallback resultCallback = new GetContactsCallback(this);
}
