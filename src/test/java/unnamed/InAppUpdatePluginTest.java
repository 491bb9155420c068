/*
 * Calls the in-app update plugin's Pigeon host API after a fresh start. Each method has its own
 * channel, named dev.flutter.pigeon.InAppUpdatesHostApi followed by the method name. Every reply
 * is a list: on success the value sits at index 0, and on failure the list holds the exception's
 * simple class name and then its string form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app update plugin as Preconditions2 attaches it at the start: the Play Store answers that no update is available. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatePluginTest {
  @Before
  public void start() throws Exception {
    host.FreshProcess.start();
  }

  /**
   * Pigeon channels carry no method name, and these calls send no arguments. The result is cast to
   * the list that wraps either the value or the error.
   */
  private List call(String method) {
    return (List) host.FreshProcess.await(host.FreshProcess.dart()
        .callFromDart("dev.flutter.pigeon.InAppUpdatesHostApi." + method, null, null)).result;
  }

  @Test
  public void getUpdateAvailability_answersNotAvailable() {
    List answer = call("getUpdateAvailability");
    // Pigeon value 2 is the enum's second entry: no update available.
    assertEquals(2, ((UpdateAvailabilityData) answer.get(0)).updateAvailability);
  }

  @Test
  public void startImmediateUpdate_withNoUpdate_failsWithTheReason() {
    // The failure is read from the result list, which is where this Pigeon encoding puts a thrown
    // exception.
    List error = call("startImmediateUpdate");
    assertEquals("IllegalStateException", error.get(0));
    assertEquals("java.lang.IllegalStateException: no update was available", error.get(1));
  }
}
