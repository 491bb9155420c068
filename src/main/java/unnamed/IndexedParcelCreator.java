/*
 * Reads a safe-parcelable object from a Parcel by walking its field headers up to the end position
 * that ParcelHelper reports. It keeps only the fields the chosen type knows and then constructs
 * that type. newArray picks the array class with the same type switch, so the numbers in both
 * methods must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.pay.ProtoSafeParcelable;

/**
 * One creator for several safe-parcelable classes, picked by the number given to the
 * constructor: 18 {@link ProtoParcelHolder}, 19 {@link IntArrayParcel}, 20
 * {@link CodedValueParcel}. Fields are read by id until the end of the object; unknown ids are
 * skipped.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    private final int type;

    public IndexedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginRead(parcel);
        // These are the values used when a field is absent: code stays 0, and values, details and
        // proto stay null.
        int code = 0;
        int[] values = null;
        ValueDetails details = null;
        ProtoSafeParcelable proto = null;
        // Each pass reads one header and then that field's body; unknown fields are skipped so
        // that the next header read lands on the next field.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id; a header of
            // 0x00040002, for example, gives id 2.
            int id = (char) header;
            if (type == 18 && id == 1) {
                proto = (ProtoSafeParcelable) ParcelHelper.readParcelable(parcel, header, ProtoSafeParcelable.CREATOR);
            } else if (type == 19 && id == 1) {
                values = ParcelHelper.readIntArray(parcel, header);
            } else if (type == 20 && id == 1) {
                code = ParcelHelper.readInt(parcel, header);
            } else if (type == 20 && id == 2) {
                details = (ValueDetails) ParcelHelper.readParcelable(parcel, header, ValueDetails.CREATOR);
            } else {
                ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        ParcelHelper.finishRead(parcel, end);
        switch (type) {
            case 18: return new ProtoParcelHolder(proto);
            case 19: return new IntArrayParcel(values);
            // Any type other than 18 or 19 builds a CodedValueParcel, matching the type-20
            // branches in the loop.
            default: return new CodedValueParcel(code, details);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 18: return new ProtoParcelHolder[size];
            case 19: return new IntArrayParcel[size];
            default: return new CodedValueParcel[size];
        }
    }
}
