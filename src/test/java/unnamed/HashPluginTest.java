/*
 * Calls HashPlugin's murmur3_128 method on a bare engine and compares each reply with a fixed
 * 32-character hex string. One input is ASCII text; the other mixes Latin letters, the rupee sign
 * and Devanagari.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.FlutterEngine;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hash plugin answers murmur3_128 of the UTF-8 text as its hex string. */
@RunWith(RobolectricTestRunner.class)
public class HashPluginTest {
  @Test
  public void murmur3_128_hashesTheUtf8Text() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new HashPlugin());
    // These expected values are fixed digests. Any change in how the plugin encodes the text or
    // formats the 128-bit result shows up as a mismatch here.
    assertEquals("029bbd41b3a7d8cb191dae486a901e5b",
        engine.getDartExecutor().callFromDart("plugins.gpay.google.com/hash", "murmur3_128",
            Collections.singletonMap("inputText", "hello")).result);
    // Non-ASCII text is hashed as its UTF-8 bytes.
    assertEquals("61126e324a35f4273774dcebc7496912",
        engine.getDartExecutor().callFromDart("plugins.gpay.google.com/hash", "murmur3_128",
            Collections.singletonMap("inputText", "Pay \u20b9100 to \u092c\u0948\u0902\u0915")).result);
  }
}
