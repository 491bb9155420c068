/*
 * Application subclass that fills the base class's provider fields from a component that
 * SessionFactory builds. injectDependencies casts this to GpayApplication, so the concrete
 * application must be that class. It copies providers, resolved values and a widget helper into
 * the base fields once per instance, before onCreate continues startup.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.nbu.paisa.flutter.gpay.app.GpayApplication;
import com.google.nbu.paisa.flutter.gpay.app.widget.ScanQRAppWidgetReceiver;

public class InjectedApplication extends BaseApplication implements qzt {
    /**
     * Built in the constructor around a SessionFactory that targets this application; s()
     * delegates to it.
     */
    private final qzr componentHolder;
    private boolean injected = false;

    public InjectedApplication() {
        this.componentHolder = new qzr(new SessionFactory(this));
    }

    @Override
    public final void injectDependencies() {
        // The flag makes repeated calls do nothing, so fields are never reassigned after the first
        // injection.
        if (!this.injected) {
            this.injected = true;
            // Gets the component through s() and uses it below as a NotificationsComponent.
            Object componentHolder = this.s();
            BaseApplication gpayApplication = (GpayApplication) this;
            // Lets onCreate survive a failure while installing the Flutter injector.
            gpayApplication.ignoreInitErrors = true;
            gpayApplication.productCode = 3;
            gpayApplication.iconResId = 2131231097;
            final NotificationsComponent notificationsComponent = (NotificationsComponent) componentHolder;
            gpayApplication.primaryFactory = notificationsComponent.primaryFactoryProvider;
            gpayApplication.secondaryFactory = notificationsComponent.nativeLoggerProvider;
            gpayApplication.allowDebug = true;
            gpayApplication.prewarmAot = true;
            gpayApplication.firstHelper = notificationsComponent.preferencesRegistrarProvider;
            gpayApplication.secondHelper = notificationsComponent.pluginRegistrarProvider;
            gpayApplication.analytics = notificationsComponent.upiServiceProvider;
            gpayApplication.notifier = notificationsComponent.smsReaderServiceProvider;
            // Unlike the sdl fields, startupConfig and registry receive values taken from their
            // providers here, at injection time.
            gpayApplication.startupConfig = (ServiceRegistry2) notificationsComponent.startupConfigProvider.a();
            gpayApplication.registry = (TokenCache) notificationsComponent.tokenCacheProvider.a();
            final Context context = (Context) notificationsComponent.moduleHolder.value;
            // The helper targets the scan widget receiver component, using the context held by the
            // component's module.
            gpayApplication.scanWidgetHelper = new SnapshotStore(context, new ComponentName(context, ScanQRAppWidgetReceiver.class));
            gpayApplication.appGraph = notificationsComponent.getGraph();
        }
    }

    /**
     * Delegates to componentHolder, so the component comes from the SessionFactory built in the
     * constructor.
     */
    @Override
    public final Object s() {
        return this.componentHolder.s();
    }
}
