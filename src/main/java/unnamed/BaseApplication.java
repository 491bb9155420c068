/*
 * Android Application base that drives process startup and serves the app's shared services to
 * other components. onCreate records startup timestamps and calls the subclass's
 * injectDependencies to fill the provider fields, which must happen before any of them is read. It
 * then chains startup steps onto a background init future, configures logger backends once per
 * process and prepares the Flutter injector and loader. registerPlugins, given a Flutter engine,
 * starts a second init future, runs the startup config, installs a crash handler, initializes the
 * default FirebaseApp and registers plugins. Logged events go to the event sink when one is set;
 * otherwise they wait in pendingEvents until setHelper flushes them, except immediate events while
 * ready is true, which go to the native logger.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import com.google.mobile.flutter.contrib.aot.AotPrewarmer;
import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseApplication extends Application implements CallbackQueueProvider, TokenCacheProvider, UpiServiceProvider, PluginRegistrant, BundleListener, FlagStoreProvider, ClientRegistryProvider, BarcodeRecognizerProvider, ClearcutLogListener, SmsReaderProvider, LoggerProvider, AppConfigProvider, CronetComponentOwner {

    /**
     * Built in the static initializer and passed as the first argument to both failure logs in
     * logWithNativeClearcutLogger.
     */
    public static final nno CLASS_NAME;
    /**
     * Static, so one flag serves every instance in the process; onCreate flips it with getAndSet,
     * so only the first call configures logger backends.
     */
    private static final AtomicBoolean loggerConfigured;
    /**
     * Null until injectDependencies sets it; registerPlugins dereferences it, so that method must
     * run after onCreate.
     */
    ServiceRegistry2 startupConfig;
    /**
     * The sdl fields are filled by injectDependencies and read where they are used: firstHelper
     * and secondHelper in registerPlugins, analytics in getUpiService, notifier in
     * getSmsReaderService, secondaryFactory in logWithNativeClearcutLogger.
     */
    sdl firstHelper;
    sdl secondHelper;
    sdl analytics;
    sdl notifier;
    public sdl primaryFactory;
    sdl secondaryFactory;
    /**
     * Passed to every SyncTask that getSyncTask builds.
     */
    int iconResId;
    /**
     * Must be nonzero before the first native log: clientType is stored as productCode - 1 (3
     * gives 2), and 0 makes logWithNativeClearcutLogger throw, so that event is not sent and a
     * failure is logged.
     */
    int productCode;
    public boolean allowDebug;
    /**
     * When true, onCreate submits AOT prewarming to the background executor.
     */
    boolean prewarmAot;
    /**
     * When true, onCreate swallows an IllegalStateException from installing the Flutter injector
     * instead of rethrowing it.
     */
    boolean ignoreInitErrors;
    /**
     * Reset to false by each onCreate.
     */
    public final AtomicBoolean startupDone = new AtomicBoolean(false);
    /**
     * With no event sink set, an immediate event reaches the native logger only while this is
     * true; otherwise it is queued.
     */
    public boolean ready = false;
    /**
     * Written by setHelper and read by dispatchEvent, both only on the main thread, since each
     * reposts itself there first.
     */
    public ClearcutHelperPlugin eventSink;
    /**
     * Client info for native logging, built on first need and reused by later calls.
     */
    private ClientInfo clientInfo;
    public ReferrerIntentFactory appGraph;
    public SnapshotStore scanWidgetHelper;
    /**
     * Channel queues keyed by channel type, filled on demand by getChannel.
     */
    private final Map instances;
    /**
     * Events waiting for an event sink, appended by dispatchEvent and drained by setHelper, both
     * only on the main thread.
     */
    public final List pendingEvents;
    /**
     * Single flag store shared by getFlags and every AppConfig that createConfig builds.
     */
    private final FlagStore flags;
    /**
     * Set by injectDependencies; getRegistry returns null before that.
     */
    TokenCache registry;

    public BaseApplication() {
        this.instances = new HashMap();
        this.pendingEvents = new ArrayList();
        this.flags = new FlagStore();
    }

    /** The app's Cronet engine, built once on first use, that the network event listener watches. */
    private final LazyFuture cronetEngine = new LazyFuture(() -> CronetEngineFactory.createEngine(this), Runnable::run);

    @Override
    public final CronetComponent cronetComponent() {
        // Fetches the engine future on each call and returns a component that hands back that same
        // future; the engine is shared because the LazyFuture belongs to this instance.
        Future2 engine = cronetEngine.future();
        return () -> engine;
    }

    @Override
    public final AppConfig createConfig() {
        // Each call returns a new AppConfig, but every one reads flags through an adapter over the
        // same store, so all configs see the same flag values.
        ConfigOptions builder = new ConfigOptions(0);
        builder.flagSource = new FlagSourceAdapter(this.flags);
        return new AppConfig(builder);
    }

    @Override
    public final TokenCache getRegistry() {
        return this.registry;
    }

    @Override
    public final SyncTask getSyncTask() {
        // Picks the SyncTask's second argument by platform level: 1 on Android Q (API 29) or
        // newer, 0 below that.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new SyncTask(this.iconResId, 1) : new SyncTask(this.iconResId, 0);
    }

    @Override
    public final FlagStore getFlags() {
        return this.flags;
    }

    @Override
    public final void registerPlugins(FlutterEngine engine) {
        // Ends the async trace section that onCreate began under the same name and cookie.
        TraceHelper.endAsync(ComponentRegistry.getTraceName(16), 1);
        TimestampLogger.CUSTOM_TIMESTAMP_LOGGER.recordTimestamp(106);
        // Starts a fresh background init run, separate from the one onCreate starts, and attaches
        // StartupStep 6 to it on the background executor inside the current trace span.
        nyj initFuture = this.scheduleInit();
        StartupStep step = new StartupStep(this, 6);
        ExecutorAdapter executor = new ExecutorAdapter(Schedulers.BACKGROUND_EXECUTOR);
        TraceSpan span = TraceManager.currentSpan();
        TracedFunction function = new TracedFunction(span, step);
        nwg transformed = new nwg(initFuture, function);
        initFuture.b(transformed, nrc.D(executor, transformed));
        // prepare runs before run, and both need startupConfig, which injectDependencies set.
        this.startupConfig.startup.prepare();
        this.startupConfig.startup.run();
        // Keeps the previous default handler and installs a BroadcastExceptionFilter built around
        // it as the new process-wide default.
        final Thread.UncaughtExceptionHandler priorHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new BroadcastExceptionFilter(priorHandler));
        final Context applicationContext = this.getApplicationContext();
        // Under the app lock, an existing default app is reused; otherwise options are read from
        // the context, and when none are found only a warning is logged and startup continues
        // without a default app.
        synchronized (ofp.a_2) {
            if (ofp.b.containsKey("[DEFAULT]")) {
                ofp.b();
            }
            else {
                ofu firebaseOptions = ofu.a(applicationContext);
                if (firebaseOptions == null) {
                    Log.w("FirebaseApp", "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.");
                }
                else {
                    ofp.d(applicationContext, firebaseOptions, "[DEFAULT]");
                }
            }
        }
        // Replaces the static service registry on every call.
        ServiceLocator.registry = new ServiceRegistry(0);
        ClientConfigBuilder.initialize(this);

        ((PreferencesPluginRegistrar)this.firstHelper.a()).register();

        // The preferences registrar above registers before the engine's plugins do; the timestamps
        // on either side mark each stage.
        TimestampLogger.CUSTOM_TIMESTAMP_LOGGER.recordTimestamp(107);
        ((PluginRegistrant2)this.secondHelper.a()).registerPlugins(engine);

        TimestampLogger.CUSTOM_TIMESTAMP_LOGGER.recordTimestamp(108);
        // The plugin registry gives null if this plugin was never added, in which case the next
        // statement throws.
        final SsoAuthPlugin authPlugin = (SsoAuthPlugin)engine.getPlugins().get(SsoAuthPlugin.class);
        // Forces a NullPointerException here if the owners provider is absent, before the token
        // refresh.
        authPlugin.ownersProvider.getClass();
        // Refreshes the plugin's token cache for its current identities once every plugin is
        // registered.
        authPlugin.tokenCache.refresh(authPlugin.getIdentities());
    }

    /**
     * Returns one queue per channel type: the first request creates and stores it, and later
     * requests get the same instance.
     */
    @Override
    public final ChannelCallbackQueue getChannel(String channelType) {
        final Map instances = this.instances;
        ChannelCallbackQueue channel;
        if (!instances.containsKey(channelType)) {
            channel = new ChannelCallbackQueue(this);
            instances.put(channelType, channel);
        }
        else {
            channel = (ChannelCallbackQueue)instances.get(channelType);
        }
        return channel;
    }

    /**
     * Submits StartupCallable 6 to the background executor inside the current trace span and
     * returns a future that, if the task fails with any Exception, yields StartupFallback 20's
     * result instead, applied on the direct executor. Each call submits a new task; onCreate and
     * registerPlugins each call it once.
     */
    final nyj scheduleInit() {
        final StartupCallable callable = new StartupCallable(this, 6);
        final Executor executor = new ExecutorAdapter(Schedulers.BACKGROUND_EXECUTOR);
        final TraceSpan span = TraceManager.currentSpan();
        final TracedCallable tracedCallable = new TracedCallable(span, callable, 1);
        final nzc task = new nzc(tracedCallable);
        executor.execute(task);
        final StartupFallback fallback = new StartupFallback(20);
        final nxe directExecutor = nxe.INSTANCE;
        final TraceSpan fallbackSpan = TraceManager.currentSpan();
        final TracedFunction fallbackFunction = new TracedFunction(fallbackSpan, fallback);
        final nvn catching = new nvn(task, Exception.class, fallbackFunction);
        task.b(catching, nrc.D(directExecutor, catching));
        return catching;
    }

    /**
     * Casts the value obtained from notifier, which injectDependencies set.
     */
    @Override
    public final SmsReaderService getSmsReaderService() {
        return (SmsReaderService)this.notifier.a();
    }

    /**
     * Non-immediate, so when no sink is set the event is always queued, whatever ready holds.
     */
    @Override
    public final void logEvent(final IntentEventWrapper paymentMethodType, final EventType messageType) {
        this.dispatchEvent(paymentMethodType, messageType, false);
    }

    /**
     * Off the main thread, the same call is reposted to the main executor and this returns, so
     * everything below runs on the main thread. There a set sink takes the event; with no sink,
     * the event is queued unless it is immediate and ready is true. Example: b true, ready false
     * and no sink gives a queued event, while b true and ready true gives a native log.
     */
    public final void dispatchEvent(final IntentEventWrapper paymentMethodType, final EventType messageType, final boolean b) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            bst.e(this).execute(new DispatchTask(this, paymentMethodType, messageType, b, 4));
            return;
        }
        final ClearcutHelperPlugin eventSink = this.eventSink;
        if (eventSink != null) {
            eventSink.logEvent(paymentMethodType, messageType);
            return;
        }
        if (!b || !this.ready) {
            this.pendingEvents.add(new PendingEvent(paymentMethodType, messageType, b));
            return;
        }
        this.logWithNativeClearcutLogger(paymentMethodType, messageType);
    }

    /**
     * Immediate variant: passes true, so with no sink and ready true the event skips the queue.
     */
    @Override
    public final void logEventImmediately(final IntentEventWrapper upiEnums, final EventType upiEnums2) {
        this.dispatchEvent(upiEnums, upiEnums2, true);
    }

    /**
     * Each call builds a fresh ClientConfigBuilder bound to this application with a
     * DefaultsSupplier loader and wraps the result in a new ClientRegistryAdapter.
     */
    @Override
    public final ClientRegistry createLogger() {
        final AtomicReference instanceRef = ClientConfigBuilder.INSTANCE_REF;
        final ClientConfigBuilder configBuilder = new ClientConfigBuilder();
        configBuilder.application = this;
        configBuilder.loader = new DefaultsSupplier(10);
        final ClientConfigBuilder.Built config = configBuilder.build();
        return new ClientRegistryAdapter(config);
    }

    /**
     * Sends one event through the native logger from secondaryFactory, first attaching client info
     * when bit 0x8 of the event's presence bits is clear. Any RuntimeException on the way,
     * including one from a zero productCode, is logged and the event is not sent.
     */
    public final void logWithNativeClearcutLogger(IntentEventWrapper upiPaymentInfo, final EventType upiEnums) {
        try {
            if ((upiPaymentInfo.presenceBits & 0x8) == 0x0) {
                final qkl d = upiPaymentInfo.D();
                ClientInfo clientInfo = this.clientInfo;
                if (clientInfo == null) {
                    // Builds client info once, from client type productCode - 1, the package name,
                    // platform 2 and, when available, the version name, setting presence bits 0x1,
                    // 0x2, 0x20 and 0x8 along with each field.
                    final qkl h = ClientInfo.DEFAULT_INSTANCE.k();
                    final int productCode = this.productCode;
                    h.t();
                    final ClientInfo info = (ClientInfo)h.b;
                    final int clientType = productCode - 1;
                    if (productCode == 0) {
                        throw null;
                    }
                    info.clientType = clientType;
                    info.presenceBits |= 0x1;
                    final String packageName = this.getPackageName();
                    h.t();
                    final ClientInfo info2 = (ClientInfo)h.b;
                    packageName.getClass();
                    info2.presenceBits |= 0x2;
                    info2.packageName = packageName;
                    h.t();
                    final ClientInfo info3 = (ClientInfo)h.b;
                    info3.platform = 2;
                    info3.presenceBits |= 0x20;
                    try {
                        // A null or empty version name leaves bit 0x8 clear; a failed package
                        // lookup is logged and the info is still built without a version.
                        final PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                        if (packageInfo.versionName != null && !packageInfo.versionName.isEmpty()) {
                            final String versionName = packageInfo.versionName;
                            h.t();
                            final ClientInfo info4 = (ClientInfo)h.b;
                            versionName.getClass();
                            info4.presenceBits |= 0x8;
                            info4.versionName = versionName;
                        }
                    }
                    catch (PackageManager.NameNotFoundException ex) {
                        Format.logWithCause(BaseApplication.CLASS_NAME.c(), "Failed to resolve app version for native Clearcut fallback.", "com/google/nbu/paisa/flutter/gpay/app/GpayBaseApplication", "getNativeFallbackAppInfo", '\u0262', "GpayBaseApplication.java", ex);
                    }
                    clientInfo = (ClientInfo)h.q();
                    // Cached, so later events skip the package manager lookup.
                    this.clientInfo = clientInfo;
                }
                // Builds a copy of the event with the info attached and bit 0x8 set; that copy
                // replaces upiPaymentInfo for the send below.
                d.t();
                final IntentEventWrapper wrapper = (IntentEventWrapper)d.b;
                clientInfo.getClass();
                wrapper.clientInfo = clientInfo;
                wrapper.presenceBits |= 0x8;
                upiPaymentInfo = (IntentEventWrapper)d.q();
            }
            final LogEventBuilder eventBuilder = ((NativeClearcutLogger)this.secondaryFactory.a()).newEvent(upiPaymentInfo);
            // The event code comes from the EventType's eventId.
            eventBuilder.setEventCode(upiEnums.eventId);
            eventBuilder.send();
        }
        catch (RuntimeException ex2) {
            Format.logWithCause(BaseApplication.CLASS_NAME.c(), "Failed to log event via native ClearcutLogger.", "com/google/nbu/paisa/flutter/gpay/app/GpayBaseApplication", "logWithNativeClearcutLogger", '\u0250', "GpayBaseApplication.java", ex2);
        }
    }

    @Override
    public final UpiServiceWrapper getUpiService() {
        return (UpiServiceWrapper)this.analytics.a();
    }

    /**
     * Called by onCreate before scheduleInit and before any provider field is read;
     * implementations must set those fields here.
     */
    protected abstract void injectDependencies();

    @Override
    public final void onCreate() {
        super.onCreate();
        Trace.beginSection(TraceHelper.sectionName(ComponentRegistry.getTraceName(13)));
        final AppInitializer initializer = AppInitializer.INSTANCE;
        // Records the onCreate time only on the main thread and only the first time; the same
        // branch posts a StartupRunnable and registers lifecycle callbacks, so those are also
        // added only once.
        if (ThreadUtil.isMainThread(Thread.currentThread()) && initializer.onCreateTime == null) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final long uptimeMillis = SystemClock.uptimeMillis();
            initializer.onCreateTime = new TimestampPair(elapsedRealtime, uptimeMillis);
            ThreadUtil.mainHandler().post(new StartupRunnable(initializer, 4));
            this.registerActivityLifecycleCallbacks(new StartupLifecycleCallbacks(initializer, this));
        }
        TimestampLogger.CUSTOM_TIMESTAMP_LOGGER.recordTimestamp(101);
        Trace.beginSection(TraceHelper.sectionName("HiltInject"));
        // Must come before the init chain below, because later steps read the fields it sets.
        this.injectDependencies();
        Trace.endSection();
        // First link of the startup chain: StartupStep 5 runs on the direct executor after init,
        // and StartupStep 4 is attached after it further down.
        final nyj scheduleInit = this.scheduleInit();
        final StartupStep step = new StartupStep(this, 5);
        final nxe directExecutor = nxe.INSTANCE;
        final TraceSpan span = TraceManager.currentSpan();
        final TracedFunction function = new TracedFunction(span, step);
        final nwg initialized = new nwg(scheduleInit, function);
        scheduleInit.b(initialized, nrc.D(directExecutor, initialized));
        if (this.prewarmAot) {
            final Runnable runnable = () -> AotPrewarmer.prewarm(this);
            Schedulers.BACKGROUND_EXECUTOR.submit(new RunnableTask(runnable, 3));
        }
        final Context context = this.getApplicationContext();
        MlKitContext.initialize(context);
        final String packageName = context.getPackageName();
        final ContextHolder2 contextCache = ContextCache.CACHE;
        final ContextHolder contextHolder = new ContextHolder(context);
        // Queues pending flag updates for two config package names, each ending in '#' followed by
        // this app's package name.
        PhenotypeFlutterPlugin.addPendingUpdate(contextHolder, "nbu.paisa.gpay.app.consumer.oobe#" + String.valueOf(packageName));
        PhenotypeFlutterPlugin.addPendingUpdate(contextHolder, "nbu.paisa.gpay.app.consumer.application#" + String.valueOf(packageName));
        this.startupDone.set(false);
        // Logger backends are configured once per process
        if (!loggerConfigured.getAndSet(true)) {
            final Context applicationContext = this.getApplicationContext();
            final SessionFactory sessionFactory = new SessionFactory(this, null);
            final CallbackAdapter sessionCallback = new CallbackAdapter(sessionFactory, 3);
            final BackendConfigurator configurator = new BackendConfigurator(applicationContext, sessionCallback);
            final Context backendContext = configurator.context;
            final ComponentRegistry componentRegistry = new ComponentRegistry(0);
            final sdl provider = configurator.provider;
            final BackendOptions options = BackendConfigurator.DEFAULT_OPTIONS;
            final CallbackAdapter configuratorCallback = new CallbackAdapter(configurator, 4);
            // Composite of the backend factory built around the configurator and nqs.c. Each guard
            // below throws IllegalStateException when its flag or slot is already taken, which
            // stops the block before nqo.e runs.
            final nqh[] array = new nqh[] { new BackendFactory(backendContext, componentRegistry, options, directExecutor, provider, configuratorCallback, 1), nqs.c };
            final BackendFactory compositeFactory = new BackendFactory(array, 0);
            if (!nqi.a.compareAndSet(false, true)) {
                throw new IllegalStateException("Logger backend configuration may only occur once.");
            }
            if (!Format.trySet(nqo.d, compositeFactory)) {
                throw new IllegalStateException("Logger backends can only be configured once.");
            }
            nqo.e();
            nqp.a.b.set(nre.a);
        }
        TraceHelper.beginAsync(ComponentRegistry.getTraceName(16), 1);
        TimestampLogger.CUSTOM_TIMESTAMP_LOGGER.recordTimestamp(105);
        // The injector gets the background executor; setting it can throw IllegalStateException,
        // and only ignoreInitErrors lets startup survive that.
        try {
            final FlutterInjector.Builder builder = new FlutterInjector.Builder();
            builder.setExecutorService(new ExecutorAdapter(Schedulers.BACKGROUND_EXECUTOR));
            FlutterInjector.setInstance(builder.build());
        }
        catch (IllegalStateException ex) {
            if (!this.ignoreInitErrors) {
                throw ex;
            }
        }
        // Runs only when no EngineHolder exists: it stores the exception that a repeated
        // initialization reports as its cause, creates the holder and starts Flutter loader
        // initialization.
        final EngineHolder instance = EngineHolder.instance;
        if (instance == null) {
            if (instance != null) {
                throw new IllegalStateException("FlutterEngineConfiguration already initialized. See cause for previous initialization.", EngineHolder.initError);
            }
            EngineHolder.initError = new IllegalStateException("FlutterEngineConfiguration already statically initialized");
            EngineHolder.instance = new EngineHolder(this, this);
            FlutterInjector.instance().flutterLoader().startInitialization(this);
        }

        // StartupStep 4 is attached to the step 5 future and runs on the main executor, so it
        // always follows step 5.
        final StartupStep finalStep = new StartupStep(this, 4);
        final Executor mainExecutor = bst.e(this);
        final TraceSpan finalSpan = TraceManager.currentSpan();
        final TracedFunction finalFunction = new TracedFunction(finalSpan, finalStep);
        final nwg completed = new nwg(initialized, finalFunction);
        initialized.b(completed, nrc.D(mainExecutor, completed));
        Trace.endSection();
        // Opens another async trace section at the end of onCreate.
        TraceHelper.beginAsync(ComponentRegistry.getTraceName(14), 1);
        TimestampLogger.CUSTOM_TIMESTAMP_LOGGER.recordTimestamp(102);
    }

    /**
     * Off the main thread, the call is reposted to the main executor. There a non-null sink
     * receives every queued event in arrival order and the queue is then cleared; a null sink only
     * clears the field, so later events queue again.
     */
    @Override
    public final void setHelper(final ClearcutHelperPlugin eventSink) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            bst.e(this).execute(new FutureCallback2(this, eventSink, 8));
            return;
        }
        this.eventSink = eventSink;
        if (eventSink != null) {
            for (final PendingEvent pendingEvent : (List<PendingEvent>) this.pendingEvents) {
                this.eventSink.logEvent(pendingEvent.message, pendingEvent.eventCode);
            }
            this.pendingEvents.clear();
        }
    }

    /**
     * Launches MainActivity from the base context with the given intent flags and every extra in
     * the bundle.
     */
    @Override
    public final void accept(final Bundle bundle) {
        final Intent intent = new Intent(this.getBaseContext(), MainActivity.class);
        intent.addFlags(0x14000000);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * Returns a new registry on each call.
     */
    @Override
    public final ServiceRegistry getRecognizer() {
        return new ServiceRegistry(0);
    }

    static {
        // Runs once at class load: opens an async trace section and records the class-load time if
        // none is set yet.
        TraceHelper.beginAsync(ComponentRegistry.getTraceName(12), 1);
        final AppInitializer initializer = AppInitializer.INSTANCE;
        if (initializer.classLoadTime == null) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final long uptimeMillis = SystemClock.uptimeMillis();
            initializer.classLoadTime = new TimestampPair(elapsedRealtime, uptimeMillis);
        }
        TimestampLogger.CUSTOM_TIMESTAMP_LOGGER.recordTimestamp(100);
        CLASS_NAME = nno.h("com/google/nbu/paisa/flutter/gpay/app/GpayBaseApplication");
        loggerConfigured = new AtomicBoolean(false);
    }
}
