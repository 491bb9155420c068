package unnamed;

import android.os.Parcelable;

/** The web payment data result type. */
public class WebPaymentDataResult {
    public static final Parcelable.Creator<WebPaymentDataResult> CREATOR = null;
    public Object content;
}
