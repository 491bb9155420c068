/*
 * Parcelable that carries one boolean, written as a single int and rebuilt by CREATOR from that
 * int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class BackupInfo extends gxj {
    public final boolean p0;

    public BackupInfo(boolean arg0) {
        this.p0 = arg0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0.
        dest.writeInt(p0 ? 1 : 0);
    }

    public static final Parcelable.Creator<BackupInfo> CREATOR = new Parcelable.Creator<BackupInfo>() {
        @Override
        public BackupInfo createFromParcel(Parcel source) {
            // Any nonzero int reads back as true, so the value round-trips. Reads must follow
            // writeToParcel's order, which here is a single int.
            BackupInfo value = new BackupInfo(source.readInt() != 0);
            return value;
        }

        @Override
        public BackupInfo[] newArray(int size) {
            return new BackupInfo[size];
        }
    };
}
