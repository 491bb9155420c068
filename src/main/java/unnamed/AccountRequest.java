/*
 * Parcelable account request. Its parcel form holds only the account, the account's name and the
 * options, in that order.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;

/** A safe-parcelable request about an account: the account, its name and request options. */
public final class AccountRequest extends AbstractSafeParcelable {
    Object p0;
    int firstInt;
    int secondInt;
    ArrayBundle arrayBundle;
    public Object account;
    public Object accountName;
    public RequestOptions options;

    public AccountRequest(int arg0) {
        // The int is boxed into p0; account and accountName stay null.
        this.p0 = arg0;
    }

    public AccountRequest(Account arg0, int arg1, int arg2, ArrayBundle arg3) {
        this.p0 = arg0;
        this.firstInt = arg1;
        this.secondInt = arg2;
        this.arrayBundle = arg3;
        this.account = arg0;
        // The name is taken from the account, so a null account gives a null name.
        this.accountName = arg0 == null ? null : arg0.name;
    }

    /** Writes the account, its name and the options, as the pay service reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reader must follow this write order. account must be an android Account, or the cast
        // throws ClassCastException.
        dest.writeParcelable((Account) account, flags);
        dest.writeString((String) accountName);
        dest.writeParcelable(options, flags);
    }
}
