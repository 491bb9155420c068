package unnamed;

import android.hardware.display.DisplayManager;

import io.flutter.plugin.common.EventChannel;

/** Sends the secure display count to the sink whenever a display is added, changed or removed. */
final class DisplayCountListener implements DisplayManager.DisplayListener {
  final EventChannel.EventSink sink;
  final SecureDisplayPlugin owner;

  /**
   * Every callback recounts all displays rather than using the id. The count is therefore correct
   * whichever display changed. It is -1 once the owner has lost its context.
   */
  public DisplayCountListener(SecureDisplayPlugin owner, EventChannel.EventSink sink) {
    this.sink = sink;
    this.owner = owner;
  }

  @Override
  public final void onDisplayAdded(final int id) {
    sink.success(owner.countSecureDisplays());
  }

  @Override
  public final void onDisplayChanged(final int id) {
    sink.success(owner.countSecureDisplays());
  }

  @Override
  public final void onDisplayRemoved(final int id) {
    sink.success(owner.countSecureDisplays());
  }
}
