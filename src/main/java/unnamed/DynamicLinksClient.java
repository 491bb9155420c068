/*
 * Holds three plugin providers. register hands their plugins to a Flutter engine first, then runs
 * PluginRegistrant2, which gets the same providers wrapped as ProtoWriter instances. The public
 * constructor casts primes and the push messaging component to IntentHandlerProvider, so each must
 * implement it or construction throws ClassCastException. A null pushMessaging leaves that
 * provider null.
 */
package unnamed;

import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Resolves Firebase dynamic links from incoming intents for the Flutter engine ({@link #create}),
 * and, as the release application's plugin registrant, registers that application's injected
 * plugins (growth, Primes, push messaging) with the app's other plugins ({@link #register}).
 */
public final class DynamicLinksClient {
    private final IntentHandlerProvider growthKitPlugin;
    private final IntentHandlerProvider primesPlugin;
    private final IntentHandlerProvider pushMessagingPlugin;

    /** The push-messaging plugin's provider is the component of {@code pushMessaging}. */
    public DynamicLinksClient(IntentHandlerProvider growthKit, MetricsEmitter primes, SecondData pushMessaging) {
        this(growthKit, (IntentHandlerProvider) primes,
                pushMessaging == null ? null : (IntentHandlerProvider) pushMessaging.component);
    }

    private DynamicLinksClient(IntentHandlerProvider growthKit, IntentHandlerProvider primes,
            IntentHandlerProvider pushMessaging) {
        this.growthKitPlugin = growthKit;
        this.primesPlugin = primes;
        this.pushMessagingPlugin = pushMessaging;
    }

    /**
     * Adds the injected plugins first (the engine keeps the first plugin of each class), then the
     * app's other plugins as the start's registrant adds them, the injected three in the places of
     * its own injected ones.
     */
    public void register(FlutterEngine engine) {
        // Each provider's get() result is cast to FlutterPlugin, so every provider must yield a
        // FlutterPlugin. get() is called again when PluginRegistrant2 asks through its wrapper.
        engine.getPlugins().add((FlutterPlugin) growthKitPlugin.get());
        engine.getPlugins().add((FlutterPlugin) primesPlugin.get());
        // register needs a non-null push messaging provider; with null, this line throws
        // NullPointerException.
        engine.getPlugins().add((FlutterPlugin) pushMessagingPlugin.get());
        new PluginRegistrant2(new FirebasePlugins(), new EnginePlugins(), new GeoPlugins(),
                new ModulePlugins(), new FeaturePlugins(), new ProtoWriter(asInstance(pushMessagingPlugin)),
                new ProtoWriter(asInstance(growthKitPlugin)), new ProtoWriter(asInstance(primesPlugin)))
                .registerPlugins(engine);
    }

    private static InstanceProvider asInstance(IntentHandlerProvider provider) {
        // A method reference, so each InstanceProvider call defers to the wrapped provider's get
        // at that moment.
        return provider::get;
    }

    public static DynamicLinksClient create() {
        return null;
    }

    public Task getDynamicLink(Intent arg0) {
        return null;
    }
}
