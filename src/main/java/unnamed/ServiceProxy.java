package unnamed;

import android.os.Parcel;

/** State and operations used by CallbackDispatcher. */
public final class ServiceProxy {
    public Parcel obtainData() {
        return null;
    }

    public void transact(int arg0, Parcel arg1) {
    }

    public void transactOneway(int arg0, Parcel arg1) {
    }
}
