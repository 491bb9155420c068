/*
 * registerWith registers six plugins through CorePlugins.register, always in this fixed order.
 * Every call builds new plugin instances rather than reusing earlier ones.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The plugins of single features: surveys, feedback, help, updates, payment data and deep links. */
public final class FeaturePlugins implements FeaturePluginRegistrar {
    @Override
    public void registerWith(FlutterEngine engine) {
        // The order of these calls is the order in which the engine receives the plugins.
        CorePlugins.register(engine, new DefaultHatsPlugin());
        CorePlugins.register(engine, new FeedbackPluginImpl());
        CorePlugins.register(engine, new GoogleHelpPlugin());
        CorePlugins.register(engine, new InAppUpdatesPlugin());
        CorePlugins.register(engine, new CompositePlugin());
        CorePlugins.register(engine, new ActivityAwareDeepLinksPlugin());
    }
}
