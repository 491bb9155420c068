/*
 * Moves one int error code across Android parcels: writeToParcel writes only the code, and CREATOR
 * reads it back into a fresh instance, so the write and the read must stay in the same order and
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The error a payment ended with, as a numeric error code (0 when unset). */
public class ErrorInfo implements Parcelable {
    /**
     * Shared instance whose code starts at 0, the value an unset error reads as.
     */
    public static final ErrorInfo DEFAULT = new ErrorInfo();

    public static final Parcelable.Creator<ErrorInfo> CREATOR = new Parcelable.Creator<ErrorInfo>() {
        @Override
        public ErrorInfo createFromParcel(Parcel in) {
            ErrorInfo value = new ErrorInfo();
            value.code = in.readInt();
            return value;
        }

        @Override
        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };

    public int code;

    @Override
    public int describeContents() {
        // Returns 0 because only an int is written and no file descriptors travel in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
    }
}
