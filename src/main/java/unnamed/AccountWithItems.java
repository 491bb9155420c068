/*
 * A Parcelable that pairs an Account with an array of HeaderInfo records and a Code. writeToParcel
 * stores them under ids 1 to 3 inside one object header. equals and hashCode treat the array by
 * its contents, element by element, not by reference.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountWithItems extends dxd {
    /**
     * Shares the ParcelCreator type with the other small records here; the number 13 is what this
     * class passes, and each class in this document passes a different one.
     */
    public static final Parcelable.Creator<AccountWithItems> CREATOR = new ParcelCreator(13);
    public Account account;
    public HeaderInfo[] items;
    public Code extra;

    public AccountWithItems() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountWithItems)) {
            return false;
        }
        AccountWithItems accountWithItems = (AccountWithItems) obj;
        if (a.s(this.account, accountWithItems.account) && Arrays.equals(this.items, accountWithItems.items) && a.s(this.extra, accountWithItems.extra)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The items array is first reduced to Arrays.hashCode so two arrays with equal elements
        // hash the same, matching Arrays.equals in equals.
        return Arrays.hashCode(new Object[]{this.account, Integer.valueOf(Arrays.hashCode(this.items)), this.extra});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeParcelable(parcel, 1, this.account, i);
        // The array goes through writeTypedArray, not writeParcelable, because it holds several
        // HeaderInfo elements.
        dxr.writeTypedArray(parcel, 2, this.items, i);
        dxr.writeParcelable(parcel, 3, this.extra, i);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    public AccountWithItems(Account account, HeaderInfo[] items, Code extra) {
        this.account = account;
        this.items = items;
        this.extra = extra;
    }
}
