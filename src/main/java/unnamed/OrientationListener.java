/*
 * Snaps each known sensor orientation to the nearest multiple of 90 and stores it in the manager's
 * lastOrientation.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

final class OrientationListener extends OrientationEventListener {
  final OrientationManager manager;

  public OrientationListener(OrientationManager manager, Context context) {
    super(context);
    this.manager = manager;
  }

  @Override
  public final void onOrientationChanged(int orientation) {
    // -1 means the orientation is unknown, and the last value is kept. Otherwise 46 rounds to 90,
    // 44 to 0, and 350 to 360 rather than 0.
    if (orientation != -1) {
      int quarterTurns = (int)Math.round((double)orientation / 90.0d);
      this.manager.lastOrientation = quarterTurns * 90;
    }
  }
}
