/*
 * Parcelable request carrying an account name and scopes. writeToParcel writes them as numbered
 * fields, and CREATOR rebuilds instances.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetAccountsRequestCreator;
import unnamed.ypl;

public class GetAccountsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetAccountsRequestCreator();
    public final String accountName;
    public final String[] scopes;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from the opening call is handed to the closing ypl.b call. Fields 1 and 2 hold
        // accountName and scopes.
        int beginObjectHeader = ypl.a(parcel);
        ypl.a(parcel, 1, this.accountName, false);
        ypl.a(parcel, 2, this.scopes);
        ypl.b(parcel, beginObjectHeader);
    }

    public GetAccountsRequest(String str, String[] strArr) {
        this.accountName = str;
        this.scopes = strArr;
    }
}
