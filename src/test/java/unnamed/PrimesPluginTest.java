/*
 * Attaches DefaultPrimesPlugin to a bare engine with an AccountNameProvider, a jank service whose
 * supplier gives null, a label map and a MetricHolder, then calls its channel. A known label's
 * duration since process creation must equal the clock difference read right after the call.
 * set_account must leave the given name in the same AccountNameProvider instance the test holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Primes plugin on "plugins.flutter.io/primes", attached to the engine as the registrant does. */
@RunWith(RobolectricTestRunner.class)
public class PrimesPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/primes";
    private FlutterEngine engine;
    /**
     * The same instance handed to the plugin, so the test can read back what set_account stored.
     */
    private AccountNameProvider accounts;

    @Before
    public void attach() {
        engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        accounts = new AccountNameProvider();
        NoPiiFlag homeFlag = new NoPiiFlag() {};
        NoPiiFlag payFlag = new NoPiiFlag() {};
        // Only labels in this map are known to the plugin; home_load is used below.
        ReadOnlyMap<String, NoPiiFlag> labels = ReadOnlyMap.of("home_load", homeFlag, "pay_load", payFlag);
        engine.getPlugins().add(new DefaultPrimesPlugin(
                accounts, new JankMetricService(() -> null), () -> labels, new MetricHolder()));
    }

    @Test
    public void durationSinceProcessCreationIsMeasuredForAKnownLabel() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("label", "home_load");
        // Moves the clock forward so the measured duration is not zero.
        SystemClock.sleep(1500);
        DartExecutor.DartReply reply = engine.getDartExecutor()
                .callFromDart(CHANNEL, "recordDurationSinceProcessCreation", args);
        assertEquals("success", reply.kind);
        // Exact equality needs the clock not to move between the plugin's reading and this one.
        long expected = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime();
        assertEquals(expected, ((Number) reply.result).longValue());
    }

    @Test
    public void setAccountGivesTheAccountNameToPrimes() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("accountName", "payer@example.com");
        assertEquals("success", engine.getDartExecutor().callFromDart(CHANNEL, "set_account", args).kind);
        // Optional.get() throws when empty, so this also fails if set_account stored nothing.
        ClientRegistry name = (ClientRegistry) accounts.getAccountNameOptional().get();
        assertEquals("payer@example.com", name.get());
    }
}
