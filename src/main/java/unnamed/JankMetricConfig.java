package unnamed;

public final class JankMetricConfig {

    public static final iyl LOGGER =
            iyl.m(
                    "com/google/android/flutter/plugins/primes/impl/FlutterJankMetricService");

    public final MetricSink delegate;

    public JankMetricConfig(MetricSink delegate) {
        this.delegate = delegate;
    }

}
