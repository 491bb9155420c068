/*
 * Sends START_UPDATE_FLOW over this plugin's Pigeon channel after a fresh start. With no update on
 * offer, the reply list must hold IllegalStateException's simple name and its full string form,
 * the same failure InAppUpdatePluginTest expects for an immediate update.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app updates plugin: with no update from the Play Store, a started flow gets the plugin's own error. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatesPluginTest {

  @Test
  public void startUpdateFlow_withNoUpdateAvailable_failsWithTheReason() throws Exception {
    host.FreshProcess.start();

    DartReply reply = host.FreshProcess.await(host.FreshProcess.dart()
        .callFromDart(InAppUpdatesHostApi.START_UPDATE_FLOW, null, Collections.singletonList(1)));

    // In a Pigeon error reply, the class name comes first and the exception's string form second.
    List error = (List) reply.result;
    assertEquals("IllegalStateException", error.get(0));
    assertEquals("java.lang.IllegalStateException: no update was available", error.get(1));
  }
}
