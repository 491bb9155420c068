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

  /**
   * The release application's form: the no-PII labels are the allowlisted method names, each the
   * label of itself.
   */
  public DefaultPrimesPlugin(
      AccountNameProvider accountProvider,
      JankMetricService jankMetricService,
      java.util.Set<?> allowlist,
      MetricHolder metricHolder) {
    this(accountProvider, jankMetricService, () -> labelsOf(allowlist), metricHolder);
  }

  private static ReadOnlyMap labelsOf(java.util.Set<?> allowlist) {
    ReadOnlyMapBuilder<String, MethodName> labels = new ReadOnlyMapBuilder<>(allowlist.size());
    for (Object name : allowlist) {
      labels.put(((MethodName) name).name, (MethodName) name);
    }
    return labels.build(false);
  }
}
