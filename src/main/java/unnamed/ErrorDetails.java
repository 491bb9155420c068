/*
 * Parcelable carrier of an int code and three strings, written as fields 1 to 4 in declaration
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ErrorDetails> CREATOR = new CreatorFactory(17);
    final int code;
    final String message;
    final String detail;
    final String domain;

    public ErrorDetails(int code, String message, String detail, String domain) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.domain = domain;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This class does not check the three strings, so any of them may be null when it passes
        // them unchanged to writeString.
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeInt(dest, 1, this.code);
        ParcelHelper.writeString(dest, 2, this.message);
        ParcelHelper.writeString(dest, 3, this.detail);
        ParcelHelper.writeString(dest, 4, this.domain);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
