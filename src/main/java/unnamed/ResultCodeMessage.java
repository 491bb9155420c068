/*
 * Pairs an int code with a message string and writes them under ids 1 and 2 inside one object
 * header. equals compares both values, and hashCode boxes the code next to the message. The
 * message may be null, and a null message is passed through as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ResultCodeMessage extends dxd {
    public static final Parcelable.Creator<ResultCodeMessage> CREATOR = new ParcelCreator(6);
    public int code;
    public String message;

    private ResultCodeMessage() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultCodeMessage)) {
            return false;
        }
        ResultCodeMessage resultCodeMessage = (ResultCodeMessage) obj;
        if (a.s(this.code, resultCodeMessage.code) && a.s(this.message, resultCodeMessage.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), this.message});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeInt(parcel, 1, this.code);
        dxr.writeString(parcel, 2, this.message);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Stores both values as given; no range is enforced on code, so negative or zero codes are
     * kept unchanged.
     */
    public ResultCodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
