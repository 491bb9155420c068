/*
 * Parcelable carrying one string, the request JSON. writeToParcel writes that string and CREATOR
 * reads it back, so the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks whether the user can pay with Google Pay; {@link #json} is the merchant's request. It also
 * crosses the in-app SDK's binder (IIsReadyToPayService) as a parcelable holding just that JSON.
 */
public class IsReadyToPayRequest implements Parcelable {
    public String json;

    public IsReadyToPayRequest() {}

    public IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static final Parcelable.Creator<IsReadyToPayRequest> CREATOR =
            new Parcelable.Creator<IsReadyToPayRequest>() {
                @Override
                public IsReadyToPayRequest createFromParcel(Parcel in) {
                    // A parcel that held a null string yields a request whose json is null, which
                    // isUpiRequest answers as not ready.
                    return new IsReadyToPayRequest(in.readString());
                }

                @Override
                public IsReadyToPayRequest[] newArray(int size) {
                    return new IsReadyToPayRequest[size];
                }
            };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the contents flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json);
    }
}
