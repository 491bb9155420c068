/*
 * Parcelable value of one int and two strings: writeToParcel writes them in declaration order, and
 * CREATOR reads them back in that order into a blank instance made by the no-arg constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class StatusInfo extends gxj {
    int p0;
    String p1;
    String p2;

    public StatusInfo(int arg0, String arg1, String arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    public StatusInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel (int, then p1, then p2); changing either
        // side alone misreads every field after the change.
        dest.writeInt(p0);
        dest.writeString(p1);
        dest.writeString(p2);
    }

    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel source) {
            StatusInfo value = new StatusInfo();
            value.p0 = source.readInt();
            value.p1 = source.readString();
            value.p2 = source.readString();
            return value;
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };
}
