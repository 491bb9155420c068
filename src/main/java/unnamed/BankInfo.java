/*
 * Parcelable whose whole content is one Bundle: writeToParcel writes it, and CREATOR reads it back
 * using this class's loader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable bank info record read from and written to a Parcel as a Bundle of its values. */
public class BankInfo implements Parcelable {

    public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel in) {
            // The class loader lets the Bundle rebuild values of this app's own classes; a null
            // bundle read back becomes an empty one in the constructor.
            return new BankInfo(in.readBundle(BankInfo.class.getClassLoader()));
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public BankInfo(Bundle values) {
        // Null becomes an empty Bundle, so values is never null.
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
