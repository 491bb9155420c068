/*
 * Forwards every display add, remove and change event from the Android display manager to the
 * owning plugin's count notification, ignoring the display id, so all three events lead to the
 * same call.
 */
package unnamed;

import android.hardware.display.DisplayManager;

final class DisplayChangeListener implements DisplayManager.DisplayListener {
  public DisplayChangeListener(SecureDisplayPlugin plugin) {
    this.owner = plugin;
  }

  final SecureDisplayPlugin owner;

  @Override
  public final void onDisplayAdded(int displayId) {
    this.owner.notifyDisplayCountChanged();
  }

  @Override
  public final void onDisplayRemoved(int displayId) {
    this.owner.notifyDisplayCountChanged();
  }

  @Override
  public final void onDisplayChanged(int displayId) {
    this.owner.notifyDisplayCountChanged();
  }
}
