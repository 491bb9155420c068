/*
 * Packs an account name and an active flag into a safe parcel as field 2 (string) and field 3
 * (boolean). Both values come straight from the constructor, and the fields stay package-private.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.SetActiveAccountRequestCreator;

public final class SetActiveAccountRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new SetActiveAccountRequestCreator();
	String accountName;
	boolean active;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		// The account is sent by name only, not as an Account object.
		SafeParcelWriter.writeString(parcel, 2, this.accountName, false);
		SafeParcelWriter.writeBoolean(parcel, 3, this.active);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public SetActiveAccountRequest(String accountName, boolean active) {
		this.accountName = accountName;
		this.active = active;
	}
}
