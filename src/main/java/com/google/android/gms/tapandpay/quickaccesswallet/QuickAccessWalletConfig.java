/*
 * Holds a quick access wallet configuration as a safe parcel with content-based equality: three
 * int settings and an array of allowed package names. The constructor stores the values as given,
 * and writeToParcel writes the ints under ids 1 to 3 and the array under id 5. equals and hashCode
 * cover all four fields and compare and hash the array by its elements.
 */
package com.google.android.gms.tapandpay.quickaccesswallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.ValueEquality;
import unnamed.SafeParcelWriter;
import unnamed.QuickAccessWalletConfigCreator;

public final class QuickAccessWalletConfig extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new QuickAccessWalletConfigCreator();
	public String[] allowedPackages;
	public int layoutMode;
	public int maxCards;
	public int sortOrder;

	private QuickAccessWalletConfig() {
	}

	@Override
	public final int hashCode() {
		// The array is folded in through Arrays.hashCode so that equal package lists give equal
		// hashes, matching the Arrays.equals test in equals. An array's own hashCode is
		// identity-based and would break that match.
		return Arrays.hashCode(new Object[] { Integer.valueOf(this.layoutMode), Integer.valueOf(this.maxCards),
				Integer.valueOf(this.sortOrder), Integer.valueOf(Arrays.hashCode(this.allowedPackages)) });
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.layoutMode);
		SafeParcelWriter.writeInt(parcel, 2, this.maxCards);
		SafeParcelWriter.writeInt(parcel, 3, this.sortOrder);
		// Field id 4 is skipped, and the package array goes out as id 5.
		SafeParcelWriter.writeStringArray(parcel, 5, this.allowedPackages);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public QuickAccessWalletConfig(int layoutMode, int maxCards, int sortOrder, String[] allowedPackages) {
		this.layoutMode = layoutMode;
		this.maxCards = maxCards;
		this.sortOrder = sortOrder;
		this.allowedPackages = allowedPackages;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof QuickAccessWalletConfig)) {
			QuickAccessWalletConfig config = (QuickAccessWalletConfig) other;
			if ((ValueEquality.equal(Integer.valueOf(this.layoutMode), Integer.valueOf(config.layoutMode)))
					&& (ValueEquality.equal(Integer.valueOf(this.maxCards), Integer.valueOf(config.maxCards)))
					&& (ValueEquality.equal(Integer.valueOf(this.sortOrder), Integer.valueOf(config.sortOrder)))
					&& (Arrays.equals(this.allowedPackages, config.allowedPackages))) {
				return true;
			}
		}
		return false;
	}
}
