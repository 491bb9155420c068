/*
 * Packs one landmark into a safe parcel: an int type, x and y coordinates, and an int flags value.
 * All four fields are final and set only by the constructor.
 */
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.LandmarkParcelCreator;

public final class LandmarkParcel
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator CREATOR = new LandmarkParcelCreator();
  public final int landmarkType;
  public final int landmarkFlags;
  public final float x;
  public final float y;
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The header position returned here must be passed to finishObjectHeader after the four field
    // writes. Those go out as ids 1 to 4, with x and y written before the flags.
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, this.landmarkType);
    SafeParcelWriter.writeFloat(parcel, 2, this.x);
    SafeParcelWriter.writeFloat(parcel, 3, this.y);
    SafeParcelWriter.writeInt(parcel, 4, this.landmarkFlags);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public LandmarkParcel(int landmarkType, float x, float y, int landmarkFlags)
  {
    this.landmarkType = landmarkType;
    this.x = x;
    this.y = y;
    this.landmarkFlags = landmarkFlags;
  }
}
