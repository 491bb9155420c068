/*
 * Packs a token id, an int status code and a default flag into a safe parcel under field ids 2, 3
 * and 4. The values are fixed by the constructor, and this class reads them itself only in
 * writeToParcel.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.TokenStatusCreator;

public final class TokenStatus extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new TokenStatusCreator();
	boolean isDefault;
	int status;
	String tokenId;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, this.tokenId, false);
		// The status is written as a raw int and is not interpreted here.
		SafeParcelWriter.writeInt(parcel, 3, this.status);
		SafeParcelWriter.writeBoolean(parcel, 4, this.isDefault);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public TokenStatus(String tokenId, int status, boolean isDefault) {
		this.tokenId = tokenId;
		this.status = status;
		this.isDefault = isDefault;
	}
}
