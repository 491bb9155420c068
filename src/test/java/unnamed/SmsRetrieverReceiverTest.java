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
}
