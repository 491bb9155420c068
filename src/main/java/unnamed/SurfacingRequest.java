/*
 * Carries an account, a surfacing setting and a message across a Parcel. The creator reads the
 * three fields back in the same order that writeToParcel writes them, so the two methods must
 * change together. The message goes through writeValue and readValue, which keep its runtime type
 * for the kinds of value Parcel supports.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable request to change a wallet surfacing setting for an account. */
public final class SurfacingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SurfacingRequest> CREATOR = new Parcelable.Creator<SurfacingRequest>() {
        @Override
        public SurfacingRequest createFromParcel(Parcel in) {
            // Built with a throwaway argument and then filled field by field; a field that was
            // written as null is read back as null.
            SurfacingRequest request = new SurfacingRequest(0);
            request.account = in.readParcelable(Account.class.getClassLoader(), Account.class);
            request.setting = in.readParcelable(SurfacingSetting.class.getClassLoader(), SurfacingSetting.class);
            request.message = in.readValue(SurfacingRequest.class.getClassLoader());
            return request;
        }

        @Override
        public SurfacingRequest[] newArray(int size) {
            return new SurfacingRequest[size];
        }
    };
    public Account account;
    public SurfacingSetting setting;
    /** The surfacing message in its parcel-safe wrapper. */
    public Object message;

    /** The argument is unused. */
    public SurfacingRequest(int unused) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is account, setting, message, and it must match the read order in
        // createFromParcel.
        dest.writeParcelable(account, flags);
        dest.writeParcelable(setting, flags);
        dest.writeValue(message);
    }
}
