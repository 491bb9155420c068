/*
 * Parcelable measurement of a kind, unit, ratio, source, timestamp and index, written one field
 * per id from 2 to 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Measurement extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Measurement> CREATOR = new ParcelCreator(17);
    final int kind;
    final double ratio;
    String unit;
    String source;
    long timestamp;
    final int index;


    public Measurement(int kind, String unit, double ratio, String source, long timestamp, int index) {
        this.kind = kind;
        this.unit = unit;
        this.ratio = ratio;
        this.source = source;
        this.timestamp = timestamp;
        this.index = index;
    }

    /**
     * The no-argument form must give the final fields a value, so kind, index and ratio become -1
     * while unit and source stay null and timestamp stays 0.
     */
    Measurement() {
        index = -1;
        kind = -1;
        ratio = -1.0D;
    }

    @Override
    public final void writeToParcel(Parcel write, int header) {
        // Ids 2 to 7 are the contract with whatever reader decodes this type; renumbering one
        // breaks decoding by that reader.
        int writeStats = ParcelHelper.beginObjectHeader(write, 20293);
        ParcelHelper.writeInt(write, 2, this.kind);
        ParcelHelper.writeString(write, 3, this.unit);
        ParcelHelper.writeDouble(write, 4, this.ratio);
        ParcelHelper.writeString(write, 5, this.source);
        ParcelHelper.writeLong(write, 6, this.timestamp);
        ParcelHelper.writeInt(write, 7, this.index);
        ParcelHelper.finishObjectHeader(write, writeStats);
    }
}
