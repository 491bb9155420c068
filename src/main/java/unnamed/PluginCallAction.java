package unnamed;

import io.flutter.plugin.common.MethodCall;

/** Runs a Primes method call with its jank metric and method result. */
public class PluginCallAction {
    private final PrimesPlugin primesPlugin;
    private final JankMetric jankMetric;
    private final MethodCall methodCall;
    private final int value;
    public PluginCallAction(PrimesPlugin primesPlugin, JankMetric jankMetric, MethodCall methodCall, int value) {
        this.primesPlugin = primesPlugin;
        this.jankMetric = jankMetric;
        this.methodCall = methodCall;
        this.value = value;
    }
}
