/*
 * A parcelable that holds one account: writeToParcel writes it, and CREATOR reads it back into a
 * fresh request.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable request to refresh an account's wallet data. */
public final class RefreshRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RefreshRequest> CREATOR = new Parcelable.Creator<RefreshRequest>() {
        @Override
        public RefreshRequest createFromParcel(Parcel in) {
            RefreshRequest request = new RefreshRequest(0);
            // This read must mirror writeToParcel, which writes only the account. The typed
            // overload used here needs API level 33.
            request.account = in.readParcelable(Account.class.getClassLoader(), Account.class);
            return request;
        }

        @Override
        public RefreshRequest[] newArray(int size) {
            return new RefreshRequest[size];
        }
    };
    /**
     * The account is null until it is set or read. A null account is written as a null marker and
     * reads back as null.
     */
    public Account account;

    /** The argument is unused. */
    public RefreshRequest(int unused) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(account, flags);
    }
}
