/*
 * Describes one global action card as a safe parcel: a type code, four text fields, two bitmaps
 * and a PendingIntent. The public constructor fills every field as given, and writeToParcel writes
 * them under field ids 1 to 8. equals and hashCode both cover all eight fields, which lets an
 * array of cards be compared and hashed by content.
 */
package com.google.android.gms.tapandpay.globalactions;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.ValueEquality;
import unnamed.SafeParcelWriter;
import unnamed.GlobalActionCardCreator;

public final class GlobalActionCard extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new GlobalActionCardCreator();
	public String buttonLabel;
	public String description;
	public Bitmap image;
	public PendingIntent pendingIntent;
	public Bitmap secondaryImage;
	public String subtitle;
	public String title;
	public int type;

	private GlobalActionCard() {
	}

	@Override
	public final int hashCode() {
		// The order of fields here differs from equals, which is harmless because both cover the
		// same eight fields; a new field has to be added to both and to writeToParcel.
		return Arrays.hashCode(new Object[] { Integer.valueOf(this.type), this.title, this.image, this.description,
				this.subtitle, this.buttonLabel, this.secondaryImage, this.pendingIntent });
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Each value gets a fixed id from 1 to 8. The bitmaps and the PendingIntent go through
		// writeParcelable with the caller's flags, and the strings go through writeString.
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.type);
		SafeParcelWriter.writeString(parcel, 2, this.title, false);
		SafeParcelWriter.writeParcelable(parcel, 3, this.image, flags);
		SafeParcelWriter.writeString(parcel, 4, this.description, false);
		SafeParcelWriter.writeString(parcel, 5, this.subtitle, false);
		SafeParcelWriter.writeParcelable(parcel, 6, this.secondaryImage, flags);
		SafeParcelWriter.writeParcelable(parcel, 7, this.pendingIntent, flags);
		SafeParcelWriter.writeString(parcel, 8, this.buttonLabel, false);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public GlobalActionCard(int type, String title, Bitmap image, String description, String subtitle, String buttonLabel,
			Bitmap secondaryImage, PendingIntent pendingIntent) {
		this.type = type;
		this.title = title;
		this.image = image;
		this.description = description;
		this.subtitle = subtitle;
		this.buttonLabel = buttonLabel;
		this.secondaryImage = secondaryImage;
		this.pendingIntent = pendingIntent;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof GlobalActionCard)) {
			GlobalActionCard action = (GlobalActionCard) other;
			// The bitmaps and the PendingIntent are compared through ValueEquality like the
			// strings, so whether two cards with separately created images match depends on how
			// those objects define equality.
			if ((ValueEquality.equal(Integer.valueOf(this.type), Integer.valueOf(action.type)))
					&& (ValueEquality.equal(this.title, action.title))
					&& (ValueEquality.equal(this.image, action.image))
					&& (ValueEquality.equal(this.description, action.description))
					&& (ValueEquality.equal(this.subtitle, action.subtitle))
					&& (ValueEquality.equal(this.buttonLabel, action.buttonLabel))
					&& (ValueEquality.equal(this.secondaryImage, action.secondaryImage))
					&& (ValueEquality.equal(this.pendingIntent, action.pendingIntent))) {
				return true;
			}
		}
		return false;
	}
}
