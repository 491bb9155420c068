// Stand-in for Google Play services (not its code): the outcome of a Play services call (code, message, resolution).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Equality here is identity; Play services' Status compares code, message, resolution and
 * connection result.
 */
public final class Status extends AbstractSafeParcelable {
    /** Internal error (code 8). */
    public static final Status c = new Status(8, null, null, null);
    /** Canceled (code 16). */
    public static final Status e = new Status(16, null, null, null);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            PendingIntent resolution = in.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(in) : null;
            return new Status(code, message, resolution, null);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code. */
    public final int f;
    private final String statusMessage;
    private final PendingIntent resolution;
    /** The resolution intent (null when the failure has none). */
    public final PendingIntent h;
    /** The failure's details, when the connection result given is one. */
    public final unnamed.StatusDetails details;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.f = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.h = resolution;
        this.details = connectionResult instanceof unnamed.StatusDetails ? (unnamed.StatusDetails) connectionResult : null;
    }

    /** Whether the call succeeded (code 0 or below). */
    public boolean e() {
        return f <= 0;
    }

    public int getStatusCode() {
        return f;
    }

    /** The status code, under the name some callers use. */
    public int getCode() {
        return f;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(f);
        out.writeString(statusMessage);
        out.writeInt(resolution != null ? 1 : 0);
        if (resolution != null) {
            resolution.writeToParcel(out, flags);
        }
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + f + ", message=" + statusMessage + "}";
    }
}
