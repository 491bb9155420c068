/*
 * Packs one token string into a safe parcel, writing it under field id 2 between the object header
 * calls; nothing else is serialized.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.DeleteTokenRequestCreator;

public final class DeleteTokenRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new DeleteTokenRequestCreator();
	String token;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		// Field id 2 is the only field written, and this class uses no field id 1.
		SafeParcelWriter.writeString(parcel, 2, this.token, false);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public DeleteTokenRequest(String token) {
		this.token = token;
	}
}
