package unnamed;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

/**
 * type selects the target's class: 0 CameraController, 1 LegacyCameraController, 2 PlaybackResourceManager (a populous session),
 * anything else QrScannerPlugin. A mismatched target throws ClassCastException.
 */
public final class ChannelStreamHandler implements StreamHandler {
  // Selects which kind of owner receives the event sink.
  private final int type;
  public final Object target;

  public ChannelStreamHandler(Object instance, int type) {
    this.type = type;
    this.target = instance;
  }

  @Override
  public final void onListen(Object arguments, EventSink events) {
    switch (this.type) {
      case 0:
        ((CameraController)target).eventSink = events;
        break;
      case 1:
        ((LegacyCameraController)target).eventSink = events;
        break;
      case 2:
        ((PlaybackResourceManager)target).current = events;
        break;
      default:
        ((QrScannerPlugin)this.target).eventSink = new BarcodeEventSink(this, events, null);
    }
  }

  @Override
  public final void onCancel(Object arguments) {
    switch (this.type) {
      case 0:
        ((CameraController)target).eventSink = null;
        break;
      case 1:
        ((LegacyCameraController)target).eventSink = null;
        break;
      case 2:
        ((PlaybackResourceManager)target).current = null;
        break;
    }
  }
}
