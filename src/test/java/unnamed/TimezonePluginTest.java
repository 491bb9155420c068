package unnamed;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The timezone plugin answers the device's current zone and nothing else. */
@RunWith(RobolectricTestRunner.class)
public class TimezonePluginTest {
  @Test
  public void getTimeZone_answersTheCurrentZone_otherMethodsAreNotImplemented() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new TimezonePlugin());
    TimeZone before = TimeZone.getDefault();
    try {
      TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
      assertEquals("Asia/Kolkata",
          engine.getDartExecutor().callFromDart("plugins.flutter.io/timezone", "getTimeZone", null).result);
    } finally {
      TimeZone.setDefault(before);
    }
    DartExecutor.DartReply reply =
        engine.getDartExecutor().callFromDart("plugins.flutter.io/timezone", "setTimeZone", null);
    assertEquals("notImplemented", reply.kind);
  }
}
