/*
 * Checks the feedback channel in two setups. On the engine a fresh process start leaves running,
 * the reply must succeed and the captured report must carry each argument. On a bare engine with
 * no activity attached, the same call must fail with FEEDBACK_ERROR.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feedback plugin: a Dart call on the started engine sends a report with its account, data, tags and theme. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/feedback";

  @Test
  public void startFeedback_sendsTheReportToTheFeedbackService() throws Exception {
    host.FreshProcess.start();
    Map<String, Object> args = new HashMap<>();
    args.put("accountInUse", "user@example.com");
    args.put("categoryTag", "payments");
    args.put("colorTheme", "colorThemeDark");
    args.put("log", "line one");
    Map<String, String> data = new HashMap<>();
    data.put("screen", "home");
    args.put("productSpecificValues", data);

    // The reply is awaited rather than read at once, and the report is only inspected after it
    // arrives.
    DartReply reply = host.FreshProcess.await(host.FreshProcess.dart().callFromDart(CHANNEL, "startFeedback", args));

    assertEquals("success", reply.kind);
    FeedbackRequest report = irv.lastReport;
    assertEquals("user@example.com", report.accountInUse);
    assertEquals("payments", report.categoryTag);
    assertEquals("home", report.productSpecificData.getString("screen"));
    // The theme string colorThemeDark must arrive on the report's theme as the value 2.
    assertEquals(2, ((hcx) report.theme).a);
    assertEquals("line one", ((StringContentSource) report.log).data);
  }

  @Test
  public void withoutAnActivity_theCallFails() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new FeedbackPluginImpl());

    // The engine has no activity attached, and the five-second bounded await keeps the test from
    // hanging if no reply comes.
    DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "startFeedback", new HashMap<>()).await(5000);

    assertEquals("error", reply.kind);
    assertEquals("FEEDBACK_ERROR", reply.errorCode);
  }
}
