/*
 * Parcelable with no state. Writing adds no bytes and CREATOR returns a new empty instance, so a
 * write followed by a read always gives back an equal, empty object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The details parcel that goes with a coded value. Its callers read no fields of it, so it carries
 * none of its own: it is written and read back as an empty object.
 */
public final class ValueDetails extends gxj {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ValueDetails> CREATOR = new Parcelable.Creator<ValueDetails>() {
        @Override
        public ValueDetails createFromParcel(Parcel source) {
            // Reads nothing from the parcel, to match writeToParcel, which writes nothing. Adding
            // a field means writing and reading it in both places in the same order.
            return new ValueDetails();
        }

        @Override
        public ValueDetails[] newArray(int size) {
            return new ValueDetails[size];
        }
    };
}
