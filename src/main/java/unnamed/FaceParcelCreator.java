/*
 * Rebuilds a FaceParcel from a safe-parcel stream. The object header gives the position where the
 * object ends. Each field header's id then picks the local that the next value is read into, so
 * fields may come in any order, and a field that is absent keeps its zero or null default. Ids the
 * switch does not know are skipped rather than rejected. The end check runs after the loop, and
 * only then is the constructor called. newArray serves Parcelable array reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.vision.face.internal.client.ContourParcel;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

/** Reads a {@link FaceParcel} back from the fields its writeToParcel writes, by field id. */
public final class FaceParcelCreator implements Parcelable.Creator<FaceParcel> {
    @Override
    public FaceParcel createFromParcel(Parcel parcel) {
        // readObjectHeader returns the absolute data position where this object stops, and the
        // loop below reads fields only until the position reaches it.
        int end = SafeParcelReader.readObjectHeader(parcel);
        // These defaults stand for fields the writer left out. For example, a parcel that carries
        // only ids 1 and 3 yields a face with landmarks and contours null and every other number
        // zero.
        int trackingId = 0;
        int faceType = 0;
        float centerX = 0.0F;
        float centerY = 0.0F;
        float width = 0.0F;
        float height = 0.0F;
        float eulerY = 0.0F;
        float eulerZ = 0.0F;
        LandmarkParcel[] landmarks = null;
        float leftEyeOpenProbability = 0.0F;
        float rightEyeOpenProbability = 0.0F;
        float confidence = 0.0F;
        ContourParcel[] contours = null;
        float eulerX = 0.0F;
        float trackingConfidence = 0.0F;
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header, and every reader call gets that header back so
            // it can find the field's size.
            int header = parcel.readInt();
            // The field id comes out of the header, so the header value itself is never compared
            // against these case numbers.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    trackingId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    faceType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    centerX = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    centerY = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    width = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    height = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    eulerY = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    eulerZ = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    // A typed array is built element by element with LandmarkParcel.CREATOR. The
                    // cast is needed because readTypedArray is called here without a typed result.
                    landmarks = (LandmarkParcel[]) SafeParcelReader.readTypedArray(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    leftEyeOpenProbability = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    rightEyeOpenProbability = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    confidence = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    contours = (ContourParcel[]) SafeParcelReader.readTypedArray(parcel, header, ContourParcel.CREATOR);
                    break;
                case 14:
                    eulerX = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    trackingConfidence = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Skipping by the size the header gives leaves the position on the next
                    // header, so extra ids from a newer writer do not derail the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs only after the loop has stopped at or past end, so the position is checked once all
        // fields have been consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor stores its eulerX, eulerY and eulerZ arguments in the fields eulerY,
        // eulerZ and eulerX, so the values read from ids 7, 8 and 14 go in that order.
        return new FaceParcel(trackingId, faceType, centerX, centerY, width, height, eulerY, eulerZ, eulerX, landmarks, leftEyeOpenProbability, rightEyeOpenProbability, confidence, contours, trackingConfidence);
    }

    @Override
    public FaceParcel[] newArray(int size) {
        // Builds an array of nulls of the asked size, which Parcel fills when it reads FaceParcel
        // arrays.
        return new FaceParcel[size];
    }
}
