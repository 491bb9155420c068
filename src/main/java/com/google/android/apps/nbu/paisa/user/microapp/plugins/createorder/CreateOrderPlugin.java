/*
 * Forwards a microapp's create-order request to the repository and sends the asynchronous result
 * back through a callback. handle reads the owner id and the raw JSON args from the request. It
 * waits on the repository's dependency future, then runs CreateOrderFunction on the repository's
 * executor. The resulting future goes to the dispatcher, with the request as callback context. The
 * one CreateOrderCallback instance that initialize registers is the same instance that every
 * handle call passes to the dispatcher.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.createorder;

import unnamed.CallbackContext;
import unnamed.ClassLogger;
import unnamed.ComponentLifecycle;
import unnamed.CreateOrderCallback;
import unnamed.CreateOrderFunction;
import unnamed.FragmentHost;
import unnamed.FutureListenerMixin;
import unnamed.FutureSource;
import unnamed.FutureTransforms;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.MicroappHost;
import unnamed.MicroappMetadata;
import unnamed.MicroappPlugin;
import unnamed.MicroappRepository;
import unnamed.MicroappRepositoryImpl;
import unnamed.PluginListener;
import unnamed.PluginRequest;
import unnamed.ProtoRegistry;

/** Microapp plugin that creates an order. */
public final class CreateOrderPlugin implements MicroappPlugin, LifecycleMixin {

    public static final ClassLogger logger = ClassLogger.forInjectedClassName(
            "com/google/android/apps/nbu/paisa/user/microapp/plugins/createorder/CreateOrderPlugin");

    public final MicroappHost host;
    private final FutureListenerMixin dispatcher;
    private final MicroappRepository repository;
    public final ComponentLifecycle lifecycle;
    /**
     * Null until setListener is called.
     */
    public PluginListener listener;
    public final ProtoRegistry protoFactory;

    public CreateOrderPlugin(MicroappHost host, FragmentHost fragmentHost,
            FutureListenerMixin dispatcher, MicroappRepository repository,
            ProtoRegistry protoFactory) {
        this.host = host;
        this.lifecycle = fragmentHost.getLifecycle();
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.protoFactory = protoFactory;
    }

    @Override
    public void handle(PluginRequest request) {
        MicroappMetadata metadata = request.metadata;
        // When the request carries no metadata, ownerId is read from the default instance instead
        // of throwing.
        String ownerId = (metadata == null ? MicroappMetadata.DEFAULT_INSTANCE : metadata).ownerId;
        String argsJson = request.argsJson;
        // The injected repository must be a MicroappRepositoryImpl, because handle reads its
        // dependencySupplier and executor fields; any other implementation fails here with
        // ClassCastException.
        MicroappRepositoryImpl repositoryImpl = (MicroappRepositoryImpl) repository;
        dispatcher.listen(FutureSource.fromFuture(FutureTransforms.transformAsync(
                repositoryImpl.dependencySupplier.get(),
                new CreateOrderFunction(repositoryImpl, ownerId, argsJson),
                repositoryImpl.executor)),
                CallbackContext.of(request), lifecycleObserver);
    }

    @Override
    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize() {
        dispatcher.registerCallback(lifecycleObserver);

    }

    /**
     * start, stop and the lifecycle callbacks below have empty bodies, so all of this plugin's
     * work happens in initialize and handle.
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
     * Field initializers run before the constructor body, so this callback receives the plugin
     * before host, lifecycle, dispatcher, repository and protoFactory are assigned.
     */
    private final CreateOrderCallback lifecycleObserver = new CreateOrderCallback(this);
}
