/*
 * A Parcelable carrying one string. writeToParcel writes it with writeString and CREATOR reads it
 * back with readString, so the parcel layout is that single field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The payment data a web merchant's payment resolved to; {@link #content} is its JSON. */
public class WebPaymentDataResult implements Parcelable {
    public static final Parcelable.Creator<WebPaymentDataResult> CREATOR = new Parcelable.Creator<WebPaymentDataResult>() {
        @Override
        public WebPaymentDataResult createFromParcel(Parcel in) {
            // A null content string survives the round trip as null.
            return new WebPaymentDataResult(in.readString());
        }

        @Override
        public WebPaymentDataResult[] newArray(int size) {
            return new WebPaymentDataResult[size];
        }
    };

    public final String content;

    public WebPaymentDataResult(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(content);
    }
}
