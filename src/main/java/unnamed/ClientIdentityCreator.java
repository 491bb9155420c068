/*
 * Rebuilds a location client identity from a parcel. It reads the object header to get the end
 * position, then loops over field headers until that position, dispatching on each field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.internal.ClientIdentity;

/** Reads a {@link ClientIdentity} back from the fields its writeToParcel writes, by field id. */
public final class ClientIdentityCreator implements Parcelable.Creator<ClientIdentity> {
    @Override
    public ClientIdentity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int uid = 0;
        String packageName = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 1, 2 and 1000 fill the uid, package name and version code; any other id is
            // handed to skipUnknownField, and fields that never appear keep 0 or null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    uid = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    packageName = SafeParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the version code first, then the uid and the package name.
        return new ClientIdentity(versionCode, uid, packageName);
    }

    @Override
    public ClientIdentity[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
