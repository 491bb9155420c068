/*
 * Parcelable holder of a header, a status and a string; writeToParcel and CREATOR must use the
 * same order (header, status, text), or reading assigns values to the wrong fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class ContactCard extends gxj {
    public final HeaderInfo p0;
    public final StatusInfo2 p1;
    public final String p2;

    public ContactCard(HeaderInfo arg0, StatusInfo2 arg1, String arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(p0);
        dest.writeValue(p1);
        dest.writeString(p2);
    }

    public static final Parcelable.Creator<ContactCard> CREATOR = new Parcelable.Creator<ContactCard>() {
        @Override
        public ContactCard createFromParcel(Parcel source) {
            // Values are read with this class's loader so the stored header and status types can
            // be resolved; the casts fail if the parcel holds other types.
            ContactCard value = new ContactCard((HeaderInfo) source.readValue(ContactCard.class.getClassLoader()), (StatusInfo2) source.readValue(ContactCard.class.getClassLoader()), source.readString());
            return value;
        }

        @Override
        public ContactCard[] newArray(int size) {
            return new ContactCard[size];
        }
    };
}
