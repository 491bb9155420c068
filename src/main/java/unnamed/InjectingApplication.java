/*
 * Injects the application's dependencies once, during onCreate, before handing over to the base
 * class. It casts the lazily built component to a NotificationsComponent and reads feature,
 * growth, account, lock, event, metrics and push-messaging providers from it. These are combined
 * into a plugin registry and a dependency registry stored on the application. Several engine and
 * injection flags are set first, so the base class sees a fully set-up object when super.onCreate
 * runs.
 */
package unnamed;

import com.google.nbu.paisa.flutter.gpay.channels.release.GpayReleaseApplication;

/**
 * Flutter application that requires injection.
 */
public abstract class InjectingApplication extends FlutterBaseApplication implements ComponentHolder {

    /**
     * Guards against running the injection twice if onCreate is called again.
     */
    private boolean injected = false;
    /**
     * The injector only builds the component when component() is first called.
     */
    private final LazyInjector injector = new LazyInjector(new UpiCallback(this));

    @Override
    public final Object component() {
        return injector.get();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            Object c = component();

            // The cast throws ClassCastException if any subclass other than GpayReleaseApplication
            // extends this class.
            FlutterBaseApplication app = (GpayReleaseApplication) this;

            NotificationsComponent component = (NotificationsComponent) c;
            // The flag value is read but discarded, so only the call itself happens here.
            FeatureFlags.enabledFlag().booleanValue();
            app.injectorSetByUser = true;
            Boolean.valueOf(false).getClass();
            app.startsEngine = true;
            app.useDependencyInjection = true;
            app.firstRunFlag = true;
            app.hiltEnabled = true;

            FeatureLoader featureLoader = (FeatureLoader) component.featureLoaderProvider.get();
            app.featureLoader = featureLoader;

            PromoRenderer promoRenderer = (PromoRenderer) component.promoRendererProvider.get();
            AccountHelper accountHelper = (AccountHelper) component.accountHelperProvider.get();
            Locks locks = (Locks) component.locksProvider.get();
            EventKeeper eventKeeper = (EventKeeper) component.eventKeeperProvider.get();
            NotificationUtils notificationUtils = (NotificationUtils) component.notificationUtilsProvider.get();

            // The growth plugin is built eagerly and then wrapped in a lambda, so the registry
            // always gets this same instance.
            GrowthKitPlugin growthKitPlugin = new GrowthKitPlugin(promoRenderer, accountHelper, locks,
                    eventKeeper);
            IntentHandlerProvider growthKitHandler = () -> growthKitPlugin;

            AccountNameProvider optionalSupplier = (AccountNameProvider) component.optionalSupplierProvider.get();
            JankMetricService jankMetricConfig = new JankMetricService(component.jankConfigProvider);

            ive allowlist = FrontendMethodAllowlist.allowlistMethods;
            allowlist.getClass();
            // The allowlist is null-checked and then replaced by what ive.m returns for it.
            allowlist = ive.m(allowlist);
            MetricHolder cameraUpdateAdapter = (MetricHolder) component.cameraUpdateProvider.get();
            DefaultPrimesPlugin defaultPrimesPlugin = new DefaultPrimesPlugin(
                    optionalSupplier, jankMetricConfig, allowlist, cameraUpdateAdapter);

            MetricsEmitter metricsEmitter = new MetricsEmitter(defaultPrimesPlugin);

            PushMessagingPlugin pushMessagingPlugin = (PushMessagingPlugin) component.pushMessagingProvider.get();
            IntentHandlerProvider pushMessagingHandler = () -> pushMessagingPlugin;
            SecondData clearcutLoggingHandler = new SecondData(pushMessagingHandler);
            // Push messaging reaches the registry through SecondData, behind its own handler
            // lambda.
            app.pluginRegistry = new DynamicLinksClient(growthKitHandler, metricsEmitter,
                    clearcutLoggingHandler);

            DependencyRegistry installState = (DependencyRegistry) component.installStateProvider.get();
            app.dependencyRegistry = installState;
        }
        // Runs on every call, after the fields are set, so the base class can use them.
        super.onCreate();
    }
}
