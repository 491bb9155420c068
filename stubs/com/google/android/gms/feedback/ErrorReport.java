// Stand-in for Google Play services (not its code): a feedback report sent with help requests.
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.io.File;

public final class ErrorReport extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ErrorReport> CREATOR = new Parcelable.Creator<ErrorReport>() {
        @Override
        public ErrorReport createFromParcel(Parcel in) {
            ErrorReport report = new ErrorReport();
            report.X = in.readString();
            String dir = in.readString();
            report.cacheDir = dir == null ? null : new File(dir);
            return report;
        }

        @Override
        public ErrorReport[] newArray(int size) {
            return new ErrorReport[size];
        }
    };

    /** Name of the product area that sends the report. */
    public String X;
    private Object feedbackOptions;
    private File cacheDir;

    public ErrorReport() {}

    /** A report built from feedback options; cacheDir is where attachments may be written. */
    public ErrorReport(Object feedbackOptions, File cacheDir) {
        this.feedbackOptions = feedbackOptions;
        this.cacheDir = cacheDir;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(X);
        out.writeString(cacheDir == null ? null : cacheDir.getPath());
    }
}
