/*
 * Checks that the application's start begins AOT prewarming on another thread. The prewarming
 * fails without the native library and logs that failure under the AotPrewarmer tag.
 */
package com.google.mobile.flutter.contrib.aot;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The application's start prewarms the AOT library in the background. */
@RunWith(RobolectricTestRunner.class)
public class AotPrewarmerTest {
  @Test
  public void startPrewarmsInTheBackgroundAndLogsThatTheNativeLibraryIsMissing() throws Exception {
    // Fetched only so that the application has been created before polling.
    RuntimeEnvironment.getApplication();
    boolean logged = false;
    // Polls the captured log up to 250 times at 20 ms, about 5 s in all, and stops at the first
    // matching message.
    for (int i = 0; i < 250 && !logged; i++) {
      Thread.sleep(20);
      logged = ShadowLog.getLogsForTag("AotPrewarmer").stream()
          .anyMatch(item -> item.msg.startsWith("Failed to prewarm AOT library."));
    }
    assertTrue(logged);
  }
}
