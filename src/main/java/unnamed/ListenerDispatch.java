/*
 * Holds one type code and calls, on each listener it is given, the method that code selects: 0
 * calls close, 2 calls the contacts-sync setting callback, 3 calls release, and values outside 0
 * to 3 call dispose.
 */
package unnamed;

import com.google.android.gms.people.contactssync.DeviceContactsSyncClient;

public final class ListenerDispatch implements Notifier {

  private final int type;

  public ListenerDispatch(int i) {
    this.type = i;
  }

  @Override
  public final void notifyListener(Object listener) {
    // The listener is cast to the type the code expects, so pairing a code with the wrong kind of
    // listener throws ClassCastException.
    switch (this.type) {
      case 0: {
        ((SinkCloser) listener).close();
        return;
      }
      case 1: {
        Session2 session = (Session2) listener;
        return;
      }
      case 2: {
        ((DeviceContactsSyncClient.SyncSettingUpdatedListener) listener).onDeviceContactsSyncSettingUpdated();
        return;
      }
      case 3: {
        ((Releasable) listener).release();
        return;
      }
      default: {
        ((Disposable) listener).dispose();
        return;
      }
    }
  }
}
