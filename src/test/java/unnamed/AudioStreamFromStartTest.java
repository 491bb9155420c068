/*
 * Drives the audio streaming plugin through its message channels the way the Dart side would, and
 * checks that the queued bytes reach the platform AudioTrack. A static ShadowAudioTrack listener
 * copies every written buffer into a byte stream, so what was played can be compared with what was
 * enqueued. The calls must come in order: initialize, the enqueues, endStream, then play. After
 * that the test polls, with the main looper idled, until the end event has been sent back to Dart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.dart.DartExecutor;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

/** From the program's start, the bytes the Dart side streams are played through an AudioTrack. */
@RunWith(RobolectricTestRunner.class)
public class AudioStreamFromStartTest {
  /**
   * Common prefix of every channel name; the API class name and the method name are appended to
   * it.
   */
  private static final String API =
      "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.";

  @Test
  public void enqueuedBytesPlayThroughAudioTrack_thenPlaybackCompletes() throws Exception {
    host.FreshProcess.launch();
    DartExecutor dart = host.FreshProcess.dart();

    ByteArrayOutputStream played = new ByteArrayOutputStream();
    // Buffers are appended in the order the shadow track writes them, so the byte at index 5 is
    // the last one played.
    ShadowAudioTrack.OnAudioDataWrittenListener tap = (track, bytes, format) -> played.write(bytes, 0, bytes.length);
    ShadowAudioTrack.addAudioDataListener(tap);
    try {
      // Before initialize there is no stream to queue into: the plugin's own error.
      assertEquals("IllegalStateException", ((List<?>) dart.callFromDart(API + "AudioPlaybackStreamerHostApi.enqueueBytes",
          null, Collections.singletonList(new byte[] {1})).result).get(0));

      AudioPlaybackStreamerConfig config = new AudioPlaybackStreamerConfig();
      config.mimeType = "audio/raw;rate=16000";
      call(dart, "initialize", config);
      call(dart, "enqueueBytes", new byte[] {1, 2, 3, 4});
      call(dart, "enqueueBytes", new byte[] {5, 6});
      call(dart, "endStream", null);
      call(dart, "play", null);

      List<Object[]> ended = dart.sentToDart(API + "AudioPlaybackStreamerFlutterApi.onPlaybackEnded");
      // Polls at most 500 rounds of 10 ms, about five seconds. Each round runs the main looper so
      // that work posted to it can run, and the loop stops as soon as one end event has been sent.
      for (int i = 0; i < 500 && ended.isEmpty(); i++) {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
        ended = dart.sentToDart(API + "AudioPlaybackStreamerFlutterApi.onPlaybackEnded");
      }
      // The event's argument list holds the metrics object as its first element.
      AudioPlaybackMetrics metrics = (AudioPlaybackMetrics) ((List<?>) ended.get(0)[0]).get(0);
      assertEquals(PlaybackStatus.COMPLETED, metrics.playbackStatus);
      // Four bytes plus two were enqueued, so six are counted as received and six reach the track;
      // the last one written is the value 6.
      assertEquals(Long.valueOf(6), metrics.totalBytesReceived);
      assertEquals(6, played.size());
      assertEquals(6, played.toByteArray()[5]);
    } finally {
      // Runs even when an assertion fails, because the listener is registered statically and would
      // otherwise keep tapping tracks in later tests.
      ShadowAudioTrack.removeAudioDataListener(tap);
    }
  }

  private static void call(DartExecutor dart, String method, Object arg) {
    List<?> reply = (List<?>) dart.callFromDart(API + "AudioPlaybackStreamerHostApi." + method, null,
        Collections.singletonList(arg)).result;
    // A successful call answers a one-element list and an error answers a longer one, as the
    // IllegalStateException check above shows; the reply is in the message, so a failing call
    // shows its error.
    assertEquals(method + " " + reply, 1, reply.size());
  }
}
