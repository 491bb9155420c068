/*
 * Parcelable holder of a bit field, a local marker, a name and a photo; the static
 * DEFAULT_INSTANCE is never written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value holding DEFAULT_INSTANCE, bitField, isLocal, name, photo, written in field order and read back by {@link #CREATOR}. */
public final class ContactInfo extends gxj {
    public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
    public int bitField;
    public boolean isLocal;
    public Object name;
    public Object photo;

    public ContactInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bitField);
        // Booleans travel as int 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(isLocal ? 1 : 0);
        dest.writeValue(name);
        dest.writeValue(photo);
    }

    public static final Parcelable.Creator<ContactInfo> CREATOR = new Parcelable.Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel source) {
            ContactInfo value = new ContactInfo();
            value.bitField = source.readInt();
            value.isLocal = source.readInt() != 0;
            // Reads must follow the write order (bitField, isLocal, name, photo); the class loader
            // lets readValue resolve custom name and photo types.
            value.name = source.readValue(ContactInfo.class.getClassLoader());
            value.photo = source.readValue(ContactInfo.class.getClassLoader());
            return value;
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };
}
