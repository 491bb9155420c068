/*
 * Attaches AudioPlaybackStreamerPlugin to an engine and feeds its player listener a start, a stall
 * and a recovery. It then calls stop from Dart and reads what the plugin sent back: one buffering
 * event and one ended event carrying metrics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stopping playback reports the metrics the player listener gathered to the Flutter side. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlaybackStreamerPluginTest {
  /**
   * Channel prefix; each channel name is this prefix followed by the API class and method.
   */
  private static final String API =
      "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.";

  @Test
  public void stop_reportsStallsAndStoppedStatus_thenResetsThem() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    AudioPlaybackStreamerPlugin plugin = new AudioPlaybackStreamerPlugin();
    engine.getPlugins().add(plugin);

    // The player reports: ready (playback started), buffering (a stall), ready again.
    plugin.playerListener.onPlaybackStateChanged(3);
    plugin.playerListener.onPlaybackStateChanged(2);
    plugin.playerListener.onPlaybackStateChanged(3);
    // Three state changes give one buffering message, from the single move into state 2.
    assertEquals(1, engine.getDartExecutor().sentToDart(API + "AudioPlaybackStreamerFlutterApi.onBuffering").size());

    // stop is called with an empty argument list, as Dart would send it.
    DartExecutor.DartReply reply =
        engine.getDartExecutor().callFromDart(API + "AudioPlaybackStreamerHostApi.stop", null, Collections.emptyList());
    assertEquals("success", reply.kind);

    List<Object[]> ended = engine.getDartExecutor().sentToDart(API + "AudioPlaybackStreamerFlutterApi.onPlaybackEnded");
    assertEquals(1, ended.size());
    // The message arguments arrive as an Object[] whose first element is a list holding the
    // metrics.
    AudioPlaybackMetrics metrics = (AudioPlaybackMetrics) ((List<?>) ended.get(0)[0]).get(0);
    assertEquals(PlaybackStatus.STOPPED, metrics.playbackStatus);
    // The single stall counted above.
    assertEquals(Long.valueOf(1), metrics.bufferUnderrunCount);
    // No request time was recorded, so there is no time to first audio.
    assertNull(metrics.timeToFirstAudioMs);
    // stop resets the counter, so a later playback counts its stalls from zero.
    assertEquals(0L, plugin.bufferingCount);
  }
}
