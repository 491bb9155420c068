/*
 * Binder proxy that keeps the remote IBinder it was built with and returns that same object from
 * asBinder, the one IInterface method.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The client-side proxy of the third-party pay service, over the binder it was bound with. */
public class ThirdPartyPayStub implements IInterface {
    private final IBinder remote;

    public ThirdPartyPayStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
