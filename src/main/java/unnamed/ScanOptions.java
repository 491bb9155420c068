/*
 * Parcelable value of scan settings. writeToParcel and the creator use the same fixed order: the
 * two scale objects first, then six booleans as ints. Any change to the field order must be made
 * in both places, or values land in the wrong fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Options of one barcode scan: decoding and detection scales and six feature switches. */
public final class ScanOptions implements Parcelable {
    public static final Parcelable.Creator<ScanOptions> CREATOR = new Parcelable.Creator<ScanOptions>() {
        @Override
        public ScanOptions createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the constructor
            // parameters, which match the write order. Each class loader lets its nested class be
            // found, and any nonzero int reads as true.
            return new ScanOptions(in.readParcelable(DecodingScales.class.getClassLoader()), in.readParcelable(DetectionScales.class.getClassLoader()), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ScanOptions[] newArray(int size) {
            return new ScanOptions[size];
        }
    };

    public final DecodingScales decodingScales;
    public final DetectionScales detectionScales;
    public final boolean tryHarder;
    public final boolean tryRotations;
    public final boolean returnPartial;
    public final boolean detectInverted;
    public final boolean enhanceContrast;
    public final boolean multiScale;

    public ScanOptions(DecodingScales decodingScales, DetectionScales detectionScales, boolean tryHarder, boolean tryRotations, boolean returnPartial, boolean detectInverted, boolean enhanceContrast, boolean multiScale) {
        this.decodingScales = decodingScales;
        this.detectionScales = detectionScales;
        this.tryHarder = tryHarder;
        this.tryRotations = tryRotations;
        this.returnPartial = returnPartial;
        this.detectInverted = detectInverted;
        this.enhanceContrast = enhanceContrast;
        this.multiScale = multiScale;
    }

    @Override
    public int describeContents() {
        // 0 declares that no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the class name with the object so the reader can recreate it; a
        // null scale writes a null marker instead.
        out.writeParcelable(decodingScales, flags);
        out.writeParcelable(detectionScales, flags);
        // The six flags go out as 1 or 0 ints in constructor order, after both scales.
        out.writeInt(tryHarder ? 1 : 0);
        out.writeInt(tryRotations ? 1 : 0);
        out.writeInt(returnPartial ? 1 : 0);
        out.writeInt(detectInverted ? 1 : 0);
        out.writeInt(enhanceContrast ? 1 : 0);
        out.writeInt(multiScale ? 1 : 0);
    }
}
