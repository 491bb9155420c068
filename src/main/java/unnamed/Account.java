/*
 * The platform account class, plus a CREATOR that rebuilds parceled accounts as this subclass.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A device account (name and type, e.g. type "com.google"): an {@link android.accounts.Account}. */
public class Account extends android.accounts.Account {
    /**
     * With this CREATOR, an account read from a parcel comes back as this subclass rather than the
     * platform class.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    public Account(String name, String type) {
        super(name, type);
    }

    public Account(Parcel in) {
        // Reads the name and type that the platform class wrote, in the platform's order.
        super(in);
    }
}
