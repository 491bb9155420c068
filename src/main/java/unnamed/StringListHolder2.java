/*
 * Parcelable holding two deprecated strings and a list, written under ids 2, 3 and 4;
 * WalletObjectCreator reads lists of these from tag 16.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListHolder2 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringListHolder2> CREATOR = new ParcelCreator(16);
    /**
     * Raw-typed, so the compiler does not check that the list holds only strings before
     * writeStringList writes it.
     */
    final ArrayList items;
    @Deprecated
    final String first;
    @Deprecated
    final String second;

    public StringListHolder2(String first, String second, ArrayList items) {
        this.first = first;
        this.second = second;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel write, int header) {
        int startHeader = ParcelHelper.beginObjectHeader(write, 20293);
        ParcelHelper.writeString(write, 2, this.first);
        ParcelHelper.writeString(write, 3, this.second);
        ParcelHelper.writeStringList(write, 4, this.items);
        ParcelHelper.finishObjectHeader(write, startHeader);
    }
}
