/*
 * Holds the current Dart event sink for the network event channel, setting it on listen and
 * clearing it on cancel. It also holds a main-looper Handler that events are posted through.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

/**
 * A {@link EventChannel.StreamHandler} for receiving network request events.
 */
public final class NetworkEventStreamHandler implements EventChannel.StreamHandler {
  public final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Volatile because onListen and onCancel write it while NetworkEventListener reads it from its
   * executor thread.
   */
  public volatile EventChannel.EventSink eventSink;

  @Override
  public final void onListen(Object arguments, EventChannel.EventSink eventSink) {
    this.eventSink = eventSink;
  }

  @Override
  public final void onCancel(Object arguments) {
    this.eventSink = null;
  }
}
