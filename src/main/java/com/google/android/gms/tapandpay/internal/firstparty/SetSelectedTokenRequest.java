/*
 * Packs a token id, a long timestamp, a selected flag and an int priority into a safe parcel under
 * field ids 2 to 5, in that order.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.SetSelectedTokenRequestCreator;

public final class SetSelectedTokenRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new SetSelectedTokenRequestCreator();
	int priority;
	boolean selected;
	String tokenId;
	long timestamp;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, this.tokenId, false);
		SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
		SafeParcelWriter.writeBoolean(parcel, 4, this.selected);
		SafeParcelWriter.writeInt(parcel, 5, this.priority);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	/**
	 * The parameter named time is stored in timestamp. The constructor's argument order follows
	 * the field id order in writeToParcel, not the order in which the fields are declared.
	 */
	public SetSelectedTokenRequest(String tokenId, long time, boolean selected, int priority) {
		this.tokenId = tokenId;
		this.timestamp = time;
		this.selected = selected;
		this.priority = priority;
	}
}
