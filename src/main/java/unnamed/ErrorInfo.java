package unnamed;

import android.os.Parcelable;

/** The error info type. */
public class ErrorInfo {
    public static final ErrorInfo DEFAULT = new ErrorInfo();
    public static final Parcelable.Creator<ErrorInfo> CREATOR = null;
}
