package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The payment plugins of the app's market: payments, in-app and web payments, credentials. */
public final class GeoPlugins implements GeoRegistrar {
    @Override
    public void registerWith(FlutterEngine engine) {
        CorePlugins.register(engine, new PaymentsPlugin());
        CorePlugins.register(engine, new DelegatingFlutterPlugin());
        CorePlugins.register(engine, new InAppSdkFlutterPlugin());
        CorePlugins.register(engine, new WebPaymentPluginWrapper());
        CorePlugins.register(engine, new CredentialManagerPlugin());
        CorePlugins.register(engine, new DeviceLockPlugin());
    }
}
