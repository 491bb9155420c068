// Stand-in for Google Play services (not its code): how a wallet flow ended (codes and a debug message).
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ExitResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExitResult> CREATOR = new Parcelable.Creator<ExitResult>() {
        @Override
        public ExitResult createFromParcel(Parcel in) {
            ExitResult result = new ExitResult();
            result.a = in.readInt();
            result.b = in.readString();
            result.c = in.readInt();
            result.d = in.readInt();
            return result;
        }

        @Override
        public ExitResult[] newArray(int size) {
            return new ExitResult[size];
        }
    };

    /** Payments exit code. */
    public int a;
    /** Debug message. */
    public String b;
    /** Play Billing exit code. */
    public int c;
    /** API error reason. */
    public int d;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeString(b);
        out.writeInt(c);
        out.writeInt(d);
    }
}
