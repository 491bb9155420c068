package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.google.android.gms.common.api.Status;
import io.flutter.plugin.common.EventChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** SMS Retriever broadcasts become stream events: the message, then the end after `count`. */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverReceiverTest {
  private static final String ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

  private static Intent retrieved(int status, String message) {
    Intent intent = new Intent(ACTION);
    intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(status, null, null, null));
    intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
    intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_ORIGINATING_ADDRESS", "VM-BANKIN");
    return intent;
  }

  @Test
  public void retrievedSms_isSentAsItsMessage_thenTheStreamEnds_timeoutIsAnError() {
    List<Object> events = new ArrayList<>();
    EventChannel.EventSink sink = new EventChannel.EventSink() {
      @Override public void success(Object event) { events.add(event); }
      @Override public void error(String code, String message, Object details) { events.add(code + ": " + message); }
      @Override public void endOfStream() { events.add("end"); }
    };
    EventMessageBuilder builder = SmsRetrieverRequest.DEFAULT_INSTANCE.createBuilder();
    SmsRetrieverRequest request = (SmsRetrieverRequest) builder.instance;
    request.count = 1;
    request.withAddress = true;
    Context context = RuntimeEnvironment.getApplication();
    context.registerReceiver(new SmsRetrieverReceiver(request, sink), new IntentFilter(ACTION), Context.RECEIVER_EXPORTED);

    context.sendBroadcast(retrieved(0, "Your code is 123456"));
    context.sendBroadcast(retrieved(15, null));
    ShadowLooper.idleMainLooper();

    assertEquals(3, events.size());
    // RetrievedSms: 1 message, 2 originating address (asked for by withAddress).
    byte[] expected = ("\n\u0013Your code is 123456\u0012\tVM-BANKIN").getBytes(StandardCharsets.UTF_8);
    assertArrayEquals(expected, (byte[]) events.get(0));
    assertEquals("end", events.get(1));
    assertEquals("smsRetrieverTimeout: SMS retriever timed out", events.get(2));
  }

  @Test
  public void theListenerReadsItsRequestFromDart_countAndAddress() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    host.FreshProcess.start();
    io.flutter.embedding.engine.dart.DartExecutor dart = host.FreshProcess.dart();
    // SmsRetrieverRequest as Dart sends it: 1 count (two messages), 2 withAddress.
    dart.listenFromDart("plugins.gpay.google.com/sms_listener", new byte[] {0x08, 0x02, 0x10, 0x01});
    ShadowLooper.idleMainLooper();

    app.sendBroadcast(retrieved(0, "Your code is 123456"));
    ShadowLooper.idleMainLooper();
    app.sendBroadcast(retrieved(0, "Your code is 654321"));
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/sms_listener");
    byte[] first = ("\n\u0013Your code is 123456\u0012\tVM-BANKIN").getBytes(StandardCharsets.UTF_8);
    assertArrayEquals(first, (byte[]) sent.get(0)[1]);
    assertEquals(3, sent.size());
    assertEquals("endOfStream", sent.get(2)[0]);
  }
}
