/*
 * Safe-parcelable wrapper for one Bundle, written as field 1 and read back through CREATOR.
 * Reading walks the parcel's fields up to the end position given by the header, keeps field 1 and
 * skips any other field, so parcels carrying extra fields still load.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Result data of a Play services call: the value it carries. */
public final class ResultData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultData> CREATOR = new Parcelable.Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel in) {
            int end = ParcelHelper.readHeader(in);
            ResultData value = new ResultData();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The char cast keeps the low 16 bits of the header, which hold the field id.
                switch ((char) header) {
                    case 1:
                        value.value = (android.os.Bundle) ParcelHelper.readParcelable(in, header, android.os.Bundle.CREATOR);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };

    public android.os.Bundle value;

    public ResultData() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Field id 1 here must match case 1 in createFromParcel, or the Bundle is skipped on read.
        ParcelHelper.writeParcelable(parcel, 1, value, flags);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
