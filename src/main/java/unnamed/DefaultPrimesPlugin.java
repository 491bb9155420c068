package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Default {@link PrimesPlugin} that supplies the no-PII labels from the given provider. */
public final class DefaultPrimesPlugin extends PrimesPlugin implements FlutterPlugin {
  public DefaultPrimesPlugin(
      AccountNameProvider accountProvider,
      JankMetricService jankMetricService,
      IntentHandlerProvider noPiiLabels,
      MetricHolder metricHolder) {
    super(accountProvider, jankMetricService, metricHolder, new NoPiiLabelSupplier(noPiiLabels, 2));
  }
}
