package unnamed;

import io.flutter.plugin.common.EventChannel;

/**
 * One handler type serves several targets; kind picks the target's class and the field that holds
 * the sink.
 */
public final class EventStreamHandler implements EventChannel.StreamHandler {

  private final int kind;
  public final Object target;

  /** With no target (kind -1) the handler keeps the sink itself, for {@link #send}. */
  private EventChannel.EventSink ownSink;

  public EventStreamHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /** A handler without a target: events given to {@link #send} go to the listening sink. */
  public EventStreamHandler() {
    this(null, -1);
  }

  /** Sends {@code event} to the sink on the main thread; dropped while nothing listens. */
  public final void send(Object event) {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      EventChannel.EventSink sink = ownSink;
      if (sink != null) {
        sink.success(event);
      }
    });
  }

  @Override
  public final void onCancel(Object o) {
    switch (this.kind) {
      case -1: {
        this.ownSink = null;
        return;
      }
      case 0: {
        ((CameraXController) this.target).eventSink = null;
        return;
      }
      case 1: {
        ((Camera2Impl) this.target).eventSink = null;
        return;
      }
      case 2: {
        ((PlaybackResourceManager) this.target).current = null;
        return;
      }
    }
  }

  @Override
  public final void onListen(Object o, EventChannel.EventSink eventSink) {
    switch (this.kind) {
      case -1: {
        this.ownSink = eventSink;
        return;
      }
      case 0: {
        ((CameraXController) this.target).eventSink = eventSink;
        return;
      }
      case 1: {
        ((Camera2Impl) this.target).eventSink = eventSink;
        return;
      }
      case 2: {
        ((PlaybackResourceManager) this.target).current = eventSink;
        return;
      }
    }
    // Kinds above 2 treat the target as CameraStreamPlugin. onCancel has no case for them, so
    // frameCallback stays set.
    ImageCallback imageCallback = new ImageCallback(this, eventSink );
    ((CameraStreamPlugin) this.target).frameCallback = imageCallback;
  }
}
