/*
 * Parcelable pair of strings written under ids 2 and 3 inside one object header;
 * WalletObjectCreator reads lists of these from tag 19.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Label extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Label> CREATOR = new ParcelCreator(19);
    final String first;
    final String second;

    public Label(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel write, int header) {
        // Each id here must match the id its reader expects for that string.
        int writeHeader = ParcelHelper.beginObjectHeader(write, 20293);
        ParcelHelper.writeString(write, 2, this.first);
        ParcelHelper.writeString(write, 3, this.second);
        ParcelHelper.finishObjectHeader(write, writeHeader);
    }
}
