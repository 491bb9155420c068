package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The plugins every engine of the app needs: sign-in, performance metrics, people and search. */
public final class EnginePlugins implements EnginePluginRegistrar {
    /** The no-PII labels the app maps to Primes metrics: it declares none, so Dart's labels are refused. */
    private static final IntentHandlerProvider NO_PII_LABELS = () -> new ReadOnlyMapBuilder<>(0).build(true);

    @Override
    public void registerWith(FlutterEngine engine) {
        CorePlugins.register(engine, new SsoAuthPlugin());
        CorePlugins.register(engine, new DefaultPrimesPlugin(new AccountNameProvider(),
                new JankMetricService(() -> null), NO_PII_LABELS, new MetricHolder()));
        CorePlugins.register(engine, new PopulousPlugin());
        CorePlugins.register(engine, new IcingGmsCorePlugin());
    }
}
