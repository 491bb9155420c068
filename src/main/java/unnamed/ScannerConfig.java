/*
 * Parcelable pair of scanner options written as two ints, the formats first and then the flag as 1
 * or 0; createFromParcel reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Configuration a barcode scanner is created with: the barcode formats (bit mask) and whether all potential barcodes are reported. */
public final class ScannerConfig implements Parcelable {
    public static final Parcelable.Creator<ScannerConfig> CREATOR = new Parcelable.Creator<ScannerConfig>() {
        @Override
        public ScannerConfig createFromParcel(Parcel in) {
            // Left-to-right argument evaluation keeps the read order; any nonzero second int gives
            // true.
            return new ScannerConfig(in.readInt(), in.readInt() != 0);
        }

        @Override
        public ScannerConfig[] newArray(int size) {
            return new ScannerConfig[size];
        }
    };

    public final int formats;
    public final boolean allPotentialBarcodes;

    public ScannerConfig(int formats, boolean allPotentialBarcodes) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(formats);
        out.writeInt(allPotentialBarcodes ? 1 : 0);
    }
}
