// Stand-in for Google Play services (not its code): describes the calling app (uid, package) to auth services.
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppDescription extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppDescription> CREATOR = new Parcelable.Creator<AppDescription>() {
        @Override
        public AppDescription createFromParcel(Parcel in) {
            return new AppDescription(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public AppDescription[] newArray(int size) {
            return new AppDescription[size];
        }
    };

    final int version;
    public final int callingUid;
    final String sessionId;
    final String callingPackageSignature;
    public final String callingPackage;
    final boolean isSignatureKnown;

    public AppDescription(int version, int callingUid, String sessionId, String callingPackageSignature, String callingPackage, boolean isSignatureKnown) {
        this.version = version;
        this.callingUid = callingUid;
        this.sessionId = sessionId;
        this.callingPackageSignature = callingPackageSignature;
        this.callingPackage = callingPackage;
        this.isSignatureKnown = isSignatureKnown;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Plain fields in order with no SafeParcelable header, unlike the library, so only this
        // stub's CREATOR reads them back.
        out.writeInt(version);
        out.writeInt(callingUid);
        out.writeString(sessionId);
        out.writeString(callingPackageSignature);
        out.writeString(callingPackage);
        out.writeInt(isSignatureKnown ? 1 : 0);
    }
}
