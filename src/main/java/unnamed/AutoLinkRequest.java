/*
 * Carries an account plus untyped settings and request objects across a Parcel. writeToParcel
 * writes the three fields in a fixed order, and CREATOR reads them back in that same order into a
 * fresh instance.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable request to change automatic pass linking for an account, with its settings and request in parcel-safe wrappers. */
public final class AutoLinkRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AutoLinkRequest> CREATOR = new Parcelable.Creator<AutoLinkRequest>() {
        @Override
        public AutoLinkRequest createFromParcel(Parcel in) {
            // The fields are read in exactly the order writeToParcel writes them: account,
            // settings, request. Changing one side means changing the other.
            AutoLinkRequest request = new AutoLinkRequest(0);
            request.account = in.readParcelable(Account.class.getClassLoader(), Account.class);
            request.settings = in.readValue(AutoLinkRequest.class.getClassLoader());
            request.request = in.readValue(AutoLinkRequest.class.getClassLoader());
            return request;
        }

        @Override
        public AutoLinkRequest[] newArray(int size) {
            return new AutoLinkRequest[size];
        }
    };
    public Account account;
    public Object settings;
    public Object request;

    /** The argument is unused. */
    public AutoLinkRequest(int unused) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(account, flags);
        // writeValue accepts only types that Parcel knows how to marshal, so settings and request
        // must be such types for the write to succeed.
        dest.writeValue(settings);
        dest.writeValue(request);
    }
}
