/*
 * A parcelable pair of flags written and read as numbered fields. writeToParcel emits field 2
 * (enabled) and field 3 (mode) inside an object header. CREATOR reads fields in any order until
 * the header's end and skips numbers it does not know. The field numbers must match on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Flags of a display option: whether it is enabled and its mode. */
public final class OptionFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OptionFlags> CREATOR = new Parcelable.Creator<OptionFlags>() {
        @Override
        public OptionFlags createFromParcel(Parcel in) {
            // end is the parcel position where this object's fields stop; the loop reads field
            // headers until it reaches it.
            int end = ParcelHelper.readHeader(in);
            OptionFlags value = new OptionFlags();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The char cast keeps the header's low 16 bits, which are compared with the field
                // numbers 2 and 3 used by writeToParcel.
                switch ((char) header) {
                    case 2:
                        value.enabled = ParcelHelper.readBoolean(in, header);
                        break;
                    case 3:
                        value.mode = ParcelHelper.readInt(in, header);
                        break;
                    default:
                        // Unknown field numbers are passed over, so extra fields do not stop the
                        // read.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public OptionFlags[] newArray(int size) {
            return new OptionFlags[size];
        }
    };

    public boolean enabled;
    public int mode;

    /**
     * The int argument is ignored; this builds the same default object as the no-argument
     * constructor.
     */
    public OptionFlags(int unused) {}

    public OptionFlags() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeBoolean(parcel, 2, enabled);
        ParcelHelper.writeInt(parcel, 3, mode);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
