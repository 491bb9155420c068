/*
 * Parses a contour from a parcel by reading tagged fields up to the object's end offset, then
 * builds it from the points and the type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.graphics.PointF;
import com.google.android.gms.vision.face.internal.client.ContourParcel;

/** Reads a {@link ContourParcel} back from the fields its writeToParcel writes, by field id. */
public final class ContourParcelCreator implements Parcelable.Creator<ContourParcel> {
    @Override
    public ContourParcel createFromParcel(Parcel parcel) {
        // The header yields the offset where this object's fields end, which bounds the loop
        // below.
        int end = SafeParcelReader.readObjectHeader(parcel);
        PointF[] points = null;
        // A field absent from the parcel keeps its default here: null points and type 0.
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    points = (PointF[]) SafeParcelReader.readTypedArray(parcel, header, PointF.CREATOR);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels that carry extra fields still
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The reader's position is checked against end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContourParcel(points, type);
    }

    @Override
    public ContourParcel[] newArray(int size) {
        // A fresh array of nulls for the caller to fill.
        return new ContourParcel[size];
    }
}
