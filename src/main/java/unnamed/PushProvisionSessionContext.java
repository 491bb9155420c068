/*
 * Immutable parcelable holding server session, device and wallet ids. They are written as fields 1
 * to 3 in declaration order and listed by toString.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushProvisionSessionContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PushProvisionSessionContext> CREATOR = new CreatorFactory(12);

    public final String serverSessionId;
    public final String deviceId;
    public final String walletId;

    public PushProvisionSessionContext(String serverSessionId, String deviceId, String walletId) {
        this.serverSessionId = serverSessionId;
        this.deviceId = deviceId;
        this.walletId = walletId;
    }

    /**
     * String.format prints a null argument as the word null, so toString works even when any field
     * is unset.
     */
    public final String toString() {
        return String.format("PushProvisionSessionContext{serverSessionId=%s, deviceId=%s, walletId=%s}", this.serverSessionId, this.deviceId, this.walletId);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        // Write order and ids follow the constructor's argument order: server session is 1, device
        // is 2 and wallet is 3.
        ParcelHelper.writeString(dest, 1, this.serverSessionId);
        ParcelHelper.writeString(dest, 2, this.deviceId);
        ParcelHelper.writeString(dest, 3, this.walletId);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
