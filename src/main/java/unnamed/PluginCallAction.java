/*
 * A Mapper whose apply logs the incoming flag together with the jank metric's string form, at info
 * level under the "Primes" tag.
 */
package unnamed;

import android.util.Log;
import io.flutter.plugin.common.MethodCall;

/** Records a jank metric sent by a Primes method call for a label's metric flag, picked by case. */
public class PluginCallAction implements Mapper {
    private final PrimesPlugin plugin;
    private final JankMetric jankMetric;
    private final MethodCall call;
    private final int caseId;

    public PluginCallAction(PrimesPlugin plugin, JankMetric jankMetric, MethodCall call, int caseId) {
        this.plugin = plugin;
        this.jankMetric = jankMetric;
        this.call = call;
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object flag) {
        Log.i("Primes", "jank_metric " + flag + " " + jankMetric);
        // Callers get null back whatever the flag, so the mapped result carries no value.
        return null;
    }
}
