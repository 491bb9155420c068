/*
 * Registers four plugins on a Flutter engine in a fixed order (payments, web payments, credential
 * manager, device lock), each through CorePlugins.register.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The payment plugins of the app's market: payments, web payments, credentials and the device
 * lock. (ImaliPaymentPlugin and InAppSdkFlutterPlugin are other versions of the plugins
 * that PluginRegistrant2 adds itself.)
 */
public final class GeoPlugins implements GeoRegistrar {
    @Override
    public void registerWith(FlutterEngine engine) {
        // Every call makes fresh plugin instances, so each engine gets plugins of its own.
        CorePlugins.register(engine, new PaymentsPlugin());
        CorePlugins.register(engine, new WebPaymentPluginWrapper());
        CorePlugins.register(engine, new CredentialManagerPlugin());
        CorePlugins.register(engine, new DeviceLockPlugin());
    }
}
