/*
 * Packs a contour into a safe parcel as field ids 2 and 3: an array of PointF points and an int
 * type. Both fields are final and set once by the constructor.
 */
package com.google.android.gms.vision.face.internal.client;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.ContourParcelCreator;

public final class ContourParcel
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator CREATOR = new ContourParcelCreator();
  public final PointF[] points;
  public final int type;
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    // PointF is Parcelable, so the points go out as a typed array with the caller's flags.
    SafeParcelWriter.writeTypedArray(parcel, 2, this.points, flags);
    SafeParcelWriter.writeInt(parcel, 3, this.type);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public ContourParcel(PointF[] points, int type)
  {
    this.points = points;
    this.type = type;
  }
}
