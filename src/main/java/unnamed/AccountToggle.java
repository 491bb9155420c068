/*
 * Parcelable that pairs an enabled flag with an Account. writeToParcel stores the two as numbered
 * fields 2 and 3 inside one object header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountToggle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountToggle> CREATOR = new CreatorFactory(7);
    final boolean enabled;
    public final Account account;

    public AccountToggle(boolean enabled, Account account) {
        this.enabled = enabled;
        this.account = account;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field write must sit between beginObjectHeader and finishObjectHeader, and
        // finishObjectHeader takes the position returned here to close the object.
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeBoolean(dest, 2, this.enabled);
        ParcelHelper.writeParcelable(dest, 3, this.account, flags);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
