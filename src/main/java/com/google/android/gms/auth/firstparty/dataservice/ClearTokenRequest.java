/*
 * Parcelable request carrying a token and a version code, which writeToParcel writes as fields 1
 * and 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ClearTokenRequestCreator;
import unnamed.ypl;

public class ClearTokenRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ClearTokenRequestCreator();
    final int versionCode;
    public String token;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ypl.a(parcel);
        ypl.b(parcel, 1, this.versionCode);
        ypl.a(parcel, 2, this.token, false);
        ypl.b(parcel, beginObjectHeader);
    }

    public ClearTokenRequest() {
        // The no-argument form fixes the version at 1 and leaves token null until it is assigned.
        this.versionCode = 1;
    }

    /**
     * Sets both fields directly, so a version other than 1 can be kept.
     */
    public ClearTokenRequest(int i, String str) {
        this.versionCode = i;
        this.token = str;
    }
}
