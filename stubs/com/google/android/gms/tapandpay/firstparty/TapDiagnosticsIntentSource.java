// Stand-in for Google Play services (not its code): where a tap diagnostics screen was opened from.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TapDiagnosticsIntentSource extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TapDiagnosticsIntentSource> CREATOR = new Parcelable.Creator<TapDiagnosticsIntentSource>() {
        @Override
        public TapDiagnosticsIntentSource createFromParcel(Parcel in) {
            return new TapDiagnosticsIntentSource(in.readInt());
        }

        @Override
        public TapDiagnosticsIntentSource[] newArray(int size) {
            return new TapDiagnosticsIntentSource[size];
        }
    };

    public final int a;

    public TapDiagnosticsIntentSource(int source) {
        this.a = source;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
    }
}
