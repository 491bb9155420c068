/*
 * Parcelable wrapper around one Bundle: writeToParcel writes the bundle and CREATOR reads it back
 * in one matching step, so writing and reading stay symmetric.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable signature info record read from and written to a Parcel as a Bundle of its values. */
public class SignatureInfo implements Parcelable {

    public static final Parcelable.Creator<SignatureInfo> CREATOR = new Parcelable.Creator<SignatureInfo>() {
        @Override
        public SignatureInfo createFromParcel(Parcel in) {
            // The bundle is read with this class's loader so parcelable values inside it can be
            // resolved.
            return new SignatureInfo(in.readBundle(SignatureInfo.class.getClassLoader()));
        }

        @Override
        public SignatureInfo[] newArray(int size) {
            return new SignatureInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public SignatureInfo(Bundle values) {
        // A null bundle becomes an empty one, so values is never null.
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
