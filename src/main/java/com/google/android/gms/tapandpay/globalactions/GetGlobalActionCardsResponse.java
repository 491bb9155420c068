/*
 * Holds an array of GlobalActionCard entries and an int count as a safe-parcel payload. The
 * constructor stores both as given, writeToParcel emits them under field ids 1 and 2, and equals
 * and hashCode compare the same two fields by content, so two responses with equal cards match.
 */
package com.google.android.gms.tapandpay.globalactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.ValueEquality;
import unnamed.SafeParcelWriter;
import unnamed.GetGlobalActionCardsResponseCreator;

public final class GetGlobalActionCardsResponse extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new GetGlobalActionCardsResponseCreator();
	public GlobalActionCard[] cards;
	public int count;

	private GetGlobalActionCardsResponse() {
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode hashes each card with its own hashCode, which keeps this in step with
		// the Arrays.equals check in equals.
		return Arrays.hashCode(new Object[] { Integer.valueOf(Arrays.hashCode(this.cards)),
				Integer.valueOf(this.count) });
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeTypedArray(parcel, 1, this.cards, flags);
		SafeParcelWriter.writeInt(parcel, 2, this.count);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public GetGlobalActionCardsResponse(GlobalActionCard[] cards, int count) {
		this.cards = cards;
		this.count = count;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof GetGlobalActionCardsResponse)) {
			GetGlobalActionCardsResponse response = (GetGlobalActionCardsResponse) other;
			// Arrays.equals compares the cards pairwise, in order.
			if ((Arrays.equals(this.cards, response.cards)) && (ValueEquality.equal(Integer.valueOf(this.count),
					Integer.valueOf(response.count)))) {
				return true;
			}
		}
		return false;
	}
}
