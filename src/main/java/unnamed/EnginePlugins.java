/*
 * Registers four plugins on the given engine through CorePlugins.register, one call each, in a
 * fixed order.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The plugins every engine of the app needs: sign-in, performance metrics, people and search. */
public final class EnginePlugins implements EnginePluginRegistrar {
    @Override
    public void registerWith(FlutterEngine engine) {
        CorePlugins.register(engine, new SsoAuthPlugin());
        // The jank service's supplier always returns null, and the method allowlist passes through
        // ive.m before the plugin gets it.
        CorePlugins.register(engine, new DefaultPrimesPlugin(new AccountNameProvider(),
                new JankMetricService(() -> null), ive.m(FrontendMethodAllowlist.allowlistMethods), new MetricHolder()));
        CorePlugins.register(engine, new PopulousPlugin());
        CorePlugins.register(engine, new IcingGmsCorePlugin());
    }
}
