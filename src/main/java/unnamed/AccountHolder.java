/*
 * Wraps one Android Account for a Parcel. writeToParcel stores it as field 1, and equals and
 * hashCode both depend on that one field.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountHolder extends AbstractSafeParcelable {

    public Account account;

    /**
     * Built from ParcelCreators with argument 14, which no other type in these files passes.
     */
    public static final Parcelable.Creator<AccountHolder> CREATOR =
            new ParcelCreators(14);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AccountHolder))
            return false;
        AccountHolder m = (AccountHolder) other;
        return ObjectUtils.equal(this.account, m.account);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.account});
    }

    public AccountHolder(Account account) {
        this.account = account;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start returned here is handed back to finishObjectHeader, so every field write must
        // sit between the two calls.
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, this.account, flags);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    public AccountHolder() {
    }

}
