/*
 * Reads a header-framed object: readObjectHeader yields the end position, then field headers are
 * read and dispatched by field id until that position is reached. ensureAtEnd is called with the
 * end position before the holder is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of {@link AccountHolder2} (number 0): reads the account bundle from field 1 and skips
 * unknown fields.
 */
public final class AltCreatorFactory implements Parcelable.Creator {
    private final int type;

    public AltCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readObjectHeader(parcel);
        ArrayBundle account = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelWriter.getFieldId(header) == 1) {
                // If field 1 occurs twice, the later value wins; if it is missing, account stays
                // null and AccountHolder2 gets null.
                account = (ArrayBundle) ParcelWriter.readParcelable(parcel, header, ArrayBundle.CREATOR);
            } else {
                ParcelWriter.skipUnknownField(parcel, header);
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new AccountHolder2(account);
    }

    @Override
    public Object[] newArray(int size) {
        return new AccountHolder2[size];
    }
}
