/*
 * Holds one Android Account and parcels it as field 1, the same layout as AccountHolder. It is a
 * distinct class, though, so the instanceof check in equals keeps an AccountParcel from ever
 * equalling an AccountHolder.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountParcel extends AbstractSafeParcelable {

    public Account account;

    /**
     * Built from ParcelCreators with argument 9.
     */
    public static final Parcelable.Creator<AccountParcel> CREATOR =
            new ParcelCreators(9);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AccountParcel))
            return false;
        AccountParcel m = (AccountParcel) other;
        return ObjectUtils.equal(this.account, m.account);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.account});
    }

    public AccountParcel(Account account) {
        this.account = account;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, this.account, flags);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    public AccountParcel() {
    }

}
