/*
 * Carries card info as a Bundle through a Parcel. writeToParcel writes the bundle, and CREATOR
 * reads it back with this class's loader, so the round trip keeps exactly the bundle's contents.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable card info3 record read from and written to a Parcel as a Bundle of its values. */
public class CardInfo3 implements Parcelable {

    public static final Parcelable.Creator<CardInfo3> CREATOR = new Parcelable.Creator<CardInfo3>() {
        @Override
        public CardInfo3 createFromParcel(Parcel in) {
            // Uses this class's loader so that parcelable values inside the bundle can be rebuilt.
            return new CardInfo3(in.readBundle(CardInfo3.class.getClassLoader()));
        }

        @Override
        public CardInfo3[] newArray(int size) {
            return new CardInfo3[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public CardInfo3(Bundle values) {
        // Replaces null with an empty bundle, so values is never null and writeToParcel never
        // writes a null bundle.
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
