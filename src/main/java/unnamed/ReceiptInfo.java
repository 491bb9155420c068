/*
 * A parcelable with no fields: writeToParcel writes nothing and createFromParcel reads nothing and
 * returns a fresh instance, so a parcel round trip always yields an empty value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class ReceiptInfo extends gxj {
    public ReceiptInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<ReceiptInfo> CREATOR = new Parcelable.Creator<ReceiptInfo>() {
        @Override
        public ReceiptInfo createFromParcel(Parcel source) {
            ReceiptInfo value = new ReceiptInfo();
            return value;
        }

        @Override
        public ReceiptInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new ReceiptInfo[size];
        }
    };
}
