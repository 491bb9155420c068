/*
 * A Parcelable wrapper around one byte array. writeToParcel writes it with writeByteArray and
 * CREATOR reads it back with createByteArray, so both sides share a single-field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Key material the wallet service is configured with. */
public final class WalletKey implements Parcelable {
    public static final Creator<WalletKey> CREATOR = new Creator<WalletKey>() {
        @Override
        public WalletKey createFromParcel(Parcel in) {
            // A null array written by writeByteArray comes back here as null.
            return new WalletKey(in.createByteArray());
        }

        @Override
        public WalletKey[] newArray(int size) {
            return new WalletKey[size];
        }
    };

    public final byte[] key;

    public WalletKey(byte[] key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(key);
    }
}
