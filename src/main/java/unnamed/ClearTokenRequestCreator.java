/*
 * Rebuilds a ClearTokenRequest from a safe-parcel object. The object header gives the end
 * position, then each field header picks the target: field 1 is the version code, field 2 the
 * token, and any other id is skipped. A field that never appears leaves its default, 0 for the
 * version code and null for the token.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.firstparty.dataservice.ClearTokenRequest;

/** Reads a {@link ClearTokenRequest} back from the fields its writeToParcel writes, by field id. */
public final class ClearTokenRequestCreator implements Parcelable.Creator<ClearTokenRequest> {
    @Override
    public ClearTokenRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String token = null;
        // Fields may arrive in any order, and unknown ids are skipped, so a parcel with extra
        // fields still parses.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    token = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the object's end before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClearTokenRequest(versionCode, token);
    }

    @Override
    public ClearTokenRequest[] newArray(int size) {
        return new ClearTokenRequest[size];
    }
}
