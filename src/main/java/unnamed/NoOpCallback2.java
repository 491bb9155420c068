/*
 * A callback binder whose onStatus override does nothing, so status replies are dropped.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class NoOpCallback2 extends ResultCallbackBase {
  @Override
  public void onStatus(Status status) {}

  public NoOpCallback2() {}
}
