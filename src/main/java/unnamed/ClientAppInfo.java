/*
 * Writes the package name and then the version code, and CREATOR reads them back in that same
 * order. Changing the order on only one side would misread both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The calling app (package name and version) as sent with each service request. */
public final class ClientAppInfo implements Parcelable {
    public static final Creator<ClientAppInfo> CREATOR = new Creator<ClientAppInfo>() {
        @Override
        public ClientAppInfo createFromParcel(Parcel in) {
            // The read order must match writeToParcel: the string first, then the long.
            return new ClientAppInfo(in.readString(), in.readLong());
        }

        @Override
        public ClientAppInfo[] newArray(int size) {
            return new ClientAppInfo[size];
        }
    };

    public final String packageName;
    public final long versionCode;

    public ClientAppInfo(String packageName, long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeLong(versionCode);
    }
}
