/*
 * Packs an Account and an include-inactive flag into a safe parcel. The constructor takes the flag
 * first and the account second, and writeToParcel writes the flag as field 2 and the account as
 * field 3.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.GetAllCardsRequestCreator;

public final class GetAllCardsRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new GetAllCardsRequestCreator();
	Account account;
	boolean includeInactive;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeBoolean(parcel, 2, this.includeInactive);
		// Account is itself Parcelable, so it is nested as a parcelable value rather than split
		// into strings.
		SafeParcelWriter.writeParcelable(parcel, 3, this.account, flags);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public GetAllCardsRequest(boolean includeInactive, Account account) {
		this.includeInactive = includeInactive;
		this.account = account;
	}
}
