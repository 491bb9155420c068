/*
 * Decodes a LandmarkParcel from safe-parcel data. It reads field headers up to the object's end
 * position, then builds the object from whatever fields were found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

/** Reads a {@link LandmarkParcel} back from the fields its writeToParcel writes, by field id. */
public final class LandmarkParcelCreator implements Parcelable.Creator<LandmarkParcel> {
    @Override
    public LandmarkParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // A field missing from the parcel keeps its default of 0.
        int landmarkType = 0;
        float x = 0.0F;
        float y = 0.0F;
        int landmarkFlags = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each header carries a field id. Ids 1 to 4 map to type, x, y and flags, and any
            // other id is skipped, so a parcel with extra fields still reads.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    landmarkType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    x = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    y = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    landmarkFlags = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped at the end position taken from the header before the
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LandmarkParcel(landmarkType, x, y, landmarkFlags);
    }

    @Override
    public LandmarkParcel[] newArray(int size) {
        return new LandmarkParcel[size];
    }
}
