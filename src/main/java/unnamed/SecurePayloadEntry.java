/*
 * A type code and a string value that travel in a Parcel; the Creator rebuilds an entry by reading
 * the fields in the order writeToParcel wrote them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One typed entry of a secure payments payload, in the parcelable form the purchase manager
 * intent carries.
 */
public class SecurePayloadEntry implements Parcelable {
    public static final Parcelable.Creator<SecurePayloadEntry> CREATOR = new Parcelable.Creator<SecurePayloadEntry>() {
        @Override
        public SecurePayloadEntry createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order, int and then string; changing one side
            // without the other corrupts the read.
            return new SecurePayloadEntry(in.readInt(), in.readString());
        }

        @Override
        public SecurePayloadEntry[] newArray(int size) {
            return new SecurePayloadEntry[size];
        }
    };

    public final int type;
    public final String value;

    public SecurePayloadEntry(int type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero means the entry holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeString(value);
    }
}
