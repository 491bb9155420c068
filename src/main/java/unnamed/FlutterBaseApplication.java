/*
 * Drives process start-up in two phases. Class loading and onCreate record startup markers and
 * schedule timing callbacks. onCreate then configures the logger backend once, installs a Flutter
 * injector and the single EngineHolder, and starts Flutter loading. Later, registerPlugins
 * prepares each engine: shared services, the default app instance, theme and client config,
 * features, plugin registration, then the SsoAuthPlugin token refresh. Messages given to reportLog
 * wait in pendingCallbacks until registerPlugin supplies a receiver. Public flags that this class
 * never assigns, such as hiltEnabled and injectorSetByUser, change how onCreate behaves.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Application entry point. onCreate sets up startup timing, logging, the Flutter injector and the
 * engine configuration, and registerPlugins prepares each engine. Log events are held back until a
 * plugin registers to receive them.
 */
public abstract class FlutterBaseApplication
    extends Application
    implements PluginRegistrant,
        CronetEngineInitializerProvider,
        ApplicationComponentProvider,
        DependencyProvider,
        BundleCallback,
        ComponentHolder,
        HiltHost,
        BarcodeRecognizerProvider,
        ClearcutHelperHost {

  @Override
  public final UpiChannelHandler getHiltComponent() {
    // Returns the component built in onCreate only when hiltEnabled is set; otherwise the result
    // is null, as it also is before onCreate runs.
    if (hiltEnabled) {
      return hiltComponent;
    }
    return null;
  }

  /**
   * Not assigned in this class. registerPlugins dereferences dependencyRegistry, featureLoader and
   * pluginRegistry, so each must be set before an engine is registered, or a NullPointerException
   * follows.
   */
  public DependencyRegistry dependencyRegistry;
  public boolean firstRunFlag;
  public FeatureLoader featureLoader;
  public boolean hiltEnabled;
  public boolean injectorSetByUser;
  public DynamicLinksClient pluginRegistry;
  public boolean startsEngine;

  private static final LoggerFactory logger;

  static {
    // Runs at class load, ahead of onCreate. Timestamp 100 is recorded here, then 101, 105 and 102
    // in onCreate, and 106, 107 and 108 in registerPlugins.
    ParcelWriter.recordEvent("FLUTTER_FIRST_FRAME_DRAW", 1);
    StartupTracker startupTracker = StartupTracker.INSTANCE;
    // Keeps any engine timer already present instead of restarting it.
    if (startupTracker.engineTimer == null) {
      startupTracker.engineTimer = TimerFactory.create();
    }
    CustomTimestampLogger.INSTANCE.recordTimestamp(100);
    logger =
        LoggerFactory.getLogger("com/google/nbu/paisa/flutter/gpay/app/GpayBaseApplication");
  }

  /**
   * Backing map for componentFor; a plain HashMap with no locking around it.
   */
  private final Map componentsByKey = new HashMap();
  private ClearcutHelperPlugin engineRegistry;
  private UpiChannelHandler hiltComponent;
  /**
   * Static, so the logger-backend block in onCreate runs at most once per class load, even if
   * onCreate runs again.
   */
  private static final AtomicBoolean loggingInitialized = new AtomicBoolean(false);
  public boolean useDependencyInjection;

  /**
   * Holds PendingClearcutLog entries reported before a receiver exists; registerPlugin empties it
   * after replaying them.
   */
  private final List pendingCallbacks = new ArrayList();
  /**
   * provideInitializer hands out this same instance, and registerPlugins calls initialize on it
   * for each engine.
   */
  private final MapWrapper lazyHolder =
      MapWrapper.lazy(
          new ContextSupplier(this, 9));

  /**
   * 37 host names in ascending order; nothing in this class reads the list.
   */
  public static final String[] allowedHosts =
      new String[] {
        "consumerpayment-pa.googleapis.com",
        "financeplatformfrontend-pa.googleapis.com",
        "food.microhost.google.com",
        "google-analytics.com",
        "google.com",
        "googleapis.com",
        "googleusercontent.com",
        "gpaymedia-pa.googleapis.com",
        "gpaymoments-pa.googleapis.com",
        "gpayproxy-pa.googleapis.com",
        "growth-pa.googleapis.com",
        "gstatic.com",
        "india-consumerpayment-pa.googleapis.com",
        "india-paisa-pa.googleapis.com",
        "lh3-dz.googleusercontent.com",
        "lh3.googleusercontent.com",
        "lh4.googleusercontent.com",
        "lh5.googleusercontent.com",
        "lh6.googleusercontent.com",
        "microapps.google.com",
        "microapps.googleusercontent.com",
        "microstore.microhost.google.com",
        "notifications-pa.googleapis.com",
        "paisa-pa.googleapis.com",
        "paisaconversation-pa.googleapis.com",
        "paisafs-pa.googleapis.com",
        "paisauser-pa.googleapis.com",
        "paymentsincentives-pa.googleapis.com",
        "people-pa.googleapis.com",
        "peoplestack-pa.googleapis.com",
        "phonedeviceverification-pa.googleapis.com",
        "reauth.googleapis.com",
        "vision.googleapis.com",
        "www.google-analytics.com",
        "www.google.com",
        "www.googleapis.com",
        "www.gstatic.com"
      };
  /**
   * Five domains, each of them also listed in allowedHosts; this class does not read this list
   * either.
   */
  public static final String[] trustedHosts =
      new String[] {
        "google.com",
        "google-analytics.com",
        "googleapis.com",
        "googleusercontent.com",
        "gstatic.com"
      };

  /** The application's injected component (the application provides it to what asks). */
  @Override
  public final Object get() {
    return component();
  }

  @Override
  public final MapWrapper provideInitializer() {
    return lazyHolder;
  }

  @Override
  public final void registerPlugins(FlutterEngine flutterEngine) {
    SsoAuthPlugin plugin;
    OwnersProvider logger;

    // The SsoAuthPlugin lookup at the end runs after pluginRegistry.register. If the engine has no
    // such plugin, getPlugins().get returns null and the field read below fails.
    ParcelWriter.recordEventDetail("FLUTTER_ENGINE_INIT", 1);
    CustomTimestampLogger.INSTANCE.recordTimestamp(106);
    this.lazyHolder.initialize();
    this.dependencyRegistry.registry.start();
    this.dependencyRegistry.registry.register();
    Context applicationContext = getApplicationContext();
    // Initializes the default app instance unless one already exists.
    synchronized (jka.a_3) {
      // If the [DEFAULT] name is already registered, this branch calls jka.b() and creates nothing
      // new.
      if (jka.b.containsKey("[DEFAULT]")) {
        jka.b();
      } else {
        jkh options = jkh.a(applicationContext);
        // Missing options only log a warning, and registerPlugins continues without a default app
        // instance.
        if (options == null) {
          Log.w(
              "FirebaseApp",
              "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.");
        } else {
          jka.d(applicationContext, options, "[DEFAULT]");
        }
      }
    }
    PrimesComponent.sharedConfig = new PigeonHelpers((char[]) null);
    WalletCustomTheme themeConfig = new WalletCustomTheme();
    // Both style keys get the value 2 before the theme object is published to
    // PaymentsPlugin.customTheme.
    themeConfig.getBundle().putInt("customThemeStyle", 2);
    themeConfig.getBundle().putInt("windowTransitionsStyle", 2);
    PaymentsPlugin.customTheme = themeConfig;
    ClientConfigBuilder.initialize(this);
    this.featureLoader.loadFeatures();
    CustomTimestampLogger.INSTANCE.recordTimestamp(107);
    this.pluginRegistry.register(flutterEngine);
    CustomTimestampLogger.INSTANCE.recordTimestamp(108);
    plugin = (SsoAuthPlugin) flutterEngine.getPlugins().get(SsoAuthPlugin.class);
    logger = plugin.ownersProvider;
    // Throws NullPointerException here if ownersProvider is null.
    logger.getClass();
    // Refreshes the plugin's token cache with its current identities.
    plugin.tokenCache.refresh(plugin.getIdentities());
  }

  @Override
  public final UpiChannelHandler componentFor(String key) {
    // Creates a component on the first request for a key and returns the stored one after that.
    // Calling componentFor("a") twice yields one object, and componentFor("b") yields a second
    // one.
    if (!this.componentsByKey.containsKey(key)) {
      UpiChannelHandler component = new UpiChannelHandler(this);
      this.componentsByKey.put(key, component);
      return component;
    } else {
      return (UpiChannelHandler) this.componentsByKey.get(key);
    }
  }

  @Override
  public final void registerPlugin(ClearcutHelperPlugin plugin) {
    this.engineRegistry = plugin;
    // Replays the queued messages through the new receiver in arrival order with their stored
    // codes, then clears the queue so they are not sent twice.
    Iterator iterator = this.pendingCallbacks.iterator();
    while (iterator.hasNext()) {
      PendingClearcutLog item = (PendingClearcutLog) iterator.next();
      this.engineRegistry.logEvent(item.message, item.eventCode);
    }
    this.pendingCallbacks.clear();
  }

  @Override
  public final void onBundle(Bundle params) {
    // Launches MainActivity with every entry of params copied in as extras and a fixed flag value
    // added.
    Intent newIntent = new Intent(getBaseContext(), MainActivity.class);
    newIntent.addFlags(335544320);
    newIntent.putExtras(params);
    startActivity(newIntent);
  }

  @Override
  public final void reportLog(ReadyToPayRequest message) {
    ClearcutHelperPlugin plugin = this.engineRegistry;
    // With no receiver yet, the message is queued; once one exists, it is sent at once with event
    // code 70.
    if (plugin == null) {
      this.pendingCallbacks.add(new PendingClearcutLog(message));
    } else {
      plugin.logEvent(message, 70);
    }
  }

  @Override
  public final ServiceRegistry getRecognizer() {
    // Returns a new ServiceRegistry on every call.
    return new ServiceRegistry(0);
  }

  @Override
  public final CallingApp createCacheConfig() {
    // The builder gets this application and a CacheValueFactory made with 16, and the built config
    // is wrapped in CallingApp.of.
    CacheConfigBuilder side = new CacheConfigBuilder();
    side.application = this;
    side.valueFactory = new CacheValueFactory(16);
    return CallingApp.of(side.build());
  }

  @Override
  public void onCreate() {
    Context context;
    String packageName;

    ParcelWriter.recordSimpleEvent("APPLICATION_ON_CREATE");
    CustomTimestampLogger.INSTANCE.recordTimestamp(101);
    super.onCreate();
    StartupTracker startupTracker = StartupTracker.INSTANCE;
    // Timing hooks are set up only on the main thread and only while no application timer exists.
    // They are one callback now, four more after 10, 100, 250 and 500 ms, another on API level 34
    // or higher, and lifecycle callbacks.
    if (ThreadAssert.isMainThread() && startupTracker.applicationTimer == null) {
      startupTracker.applicationTimer = TimerFactory.create();
      ThreadAssert.runOnMainThread(
          new DispatchRunnable(startupTracker, 13, null));
      ThreadAssert.runOnMainThreadDelayed(
          new DispatchRunnable(startupTracker, 14, null), 10L);
      ThreadAssert.runOnMainThreadDelayed(
          new DispatchRunnable(startupTracker, 15, null), 100L);
      ThreadAssert.runOnMainThreadDelayed(
          new DispatchRunnable(startupTracker, 16, null), 250L);
      ThreadAssert.runOnMainThreadDelayed(
          new DispatchRunnable(startupTracker, 17, null), 500L);
      if (Build.VERSION.SDK_INT >= 34) {
        ThreadAssert.runOnMainThread(
            new DispatchRunnable(startupTracker, 18, null));
      }
      registerActivityLifecycleCallbacks(new StartupLifecycleCallbacks(startupTracker, this));
    }
    context = getApplicationContext();
    packageName = context.getPackageName();
    ApiOptions apiOptions = ApiConfig.defaultOptions;
    ContextHolder extras = new ContextHolder(context);
    // Update names join a fixed prefix and the package name, so a package com.example.pay yields
    // nbu.paisa.gpay.app.consumer.oobe#com.example.pay.
    PhenotypeFlutterPlugin.addPendingUpdate(extras,
        "nbu.paisa.gpay.app.consumer.oobe#".concat(String.valueOf(packageName)));
    PhenotypeFlutterPlugin.addPendingUpdate(extras, "nbu.paisa.gpay.app.consumer.application#".concat(String.valueOf(packageName)));
    // Configures the logger backend once, optionally from the ConfigService manifest meta-data.
    if (!loggingInitialized.getAndSet(true)) {
      // Separate from loggingInitialized: if backend configuration was already claimed elsewhere,
      // start-up stops with this exception.
      if (!LoggerBackendConfig.configured.compareAndSet(false, true)) {
        throw new IllegalStateException("Logger backend configuration may only occur once.");
      }
      Context context2 = getApplicationContext();
      jbb param = null;
      ServiceInfo info;
      try {
        // A missing ConfigService entry is not an error. It leaves info null, so an empty Bundle
        // is scanned.
        info = context2.getPackageManager().getServiceInfo(new ComponentName(context2, "com.google.common.flogger.android.ConfigService"), 640);
      } catch (PackageManager.NameNotFoundException extractEncryptionData) {
        info = null;
      }
      Bundle bundle = Bundle.EMPTY;
      Bundle metaData = (info == null || info.metaData == null) ? bundle : info.metaData;
      for (String key : metaData.keySet()) {
        String value = metaData.getString(key);
        // A key counts only if it both has the given hash code and equals BACKEND_FACTORY; every
        // other key is skipped.
        if (key.hashCode() != -1716501985 || !key.equals("BACKEND_FACTORY")) {
          continue;
        }
        // A second BACKEND_FACTORY entry aborts start-up.
        if (param != null) {
          throw new IllegalStateException("Only one BACKEND_FACTORY can be set in the manifest.");
        }
        param = LoggerBackendConfig.createBackendFactory(value);
      }
      // Without a manifest entry, the default backend factory is used.
      jbb backend = (param == null) ? DefaultBackendFactory.DEFAULT : param;
      if (!ObjectUtils.setBackendOnce(jbi.d, backend)) {
        throw new IllegalStateException("Logger backends can only be configured once.");
      }
      jbi.e();
    }
    ParcelWriter.recordEvent("FLUTTER_ENGINE_INIT", 1);
    CustomTimestampLogger.INSTANCE.recordTimestamp(105);
    try {
      FlutterInjector.Builder builder = new FlutterInjector.Builder();
      // Work submitted through the injector's executor runs on AppExecutors.background.
      builder.setExecutorService(new ExecutorServiceAdapter(AppExecutors.background));
      FlutterInjector.setInstance(builder.build());
    } catch (IllegalStateException ex) {
      // A second setInstance is tolerated only when injectorSetByUser is true. The existing
      // injector then stays and a warning is logged; otherwise the exception propagates.
      if (!this.injectorSetByUser) {
        throw ex;
      }
      ObjectUtils.logWithCause(
          logger.atWarning(),
          "An instance was already set on Flutter Injector. We do"
              + " not need to set the instance again.",
          "com/google/nbu/paisa/flutter/gpay/app/GpayBaseApplication",
          "onCreate",
          '¶',
          "GpayBaseApplication.java",
          ex);
    }
    // A second run fails, with the error saved by the earlier run attached as the cause.
    if ((EngineHolder.instance != null)) {
      throw new IllegalStateException(
          "FlutterEngineConfiguration already initialized. See cause for previous initialization.",
          EngineHolder.initError);
    }
    StringUtils.checkState(true, "Cannot mix static FlutterEngineConfiguration with dependency injection");
    // Built before the instance is set, so its stack trace records where this first initialization
    // happened for any later failure.
    EngineHolder.initError = new IllegalStateException("FlutterEngineConfiguration already statically initialized");
    EngineHolder.instance = new EngineHolder(this, this);
    FlutterInjector.instance().flutterLoader().startInitialization(this);
    if (this.hiltEnabled) {
      // hiltComponent gets a value only in this branch, and getHiltComponent returns it. Its
      // adapter is registered as a module through ModuleRegistry.
      this.hiltComponent = new UpiChannelHandler();
      CameraUpdateAdapter step = new CameraUpdateAdapter();
      step.creationExtras = new HiltComponentAdapter(this.hiltComponent);
      ModuleRegistry.register(this, new ModuleWrapper(step));
    }
    // Runs against the EngineHolder created just above, and only when useDependencyInjection is
    // set.
    if (this.useDependencyInjection) {
      EngineHolder.getInstance().ensureEngineOnMainThread();
    }
    Trace.endSection();
    ParcelWriter.recordEvent(
        "APPLICATION_ON_CREATE_COMPLETE_TO_MAIN_ACTIVITY_ON_CREATE_START", 1);
    CustomTimestampLogger.INSTANCE.recordTimestamp(102);
  }
}
