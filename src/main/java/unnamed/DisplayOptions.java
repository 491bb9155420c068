/*
 * Parcelable with a single field, options, kept in a field-tagged parcel format. writeToParcel
 * writes options under field id 2 inside an object header. CREATOR reads fields one by one until
 * it reaches the end recorded in that header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Display options of a wallet settings request. */
public final class DisplayOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DisplayOptions> CREATOR = new Parcelable.Creator<DisplayOptions>() {
        @Override
        public DisplayOptions createFromParcel(Parcel in) {
            // end is the parcel position the loop reads up to.
            int end = ParcelHelper.readHeader(in);
            DisplayOptions value = new DisplayOptions();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The field id sits in the header's low 16 bits, which the char cast keeps.
                switch ((char) header) {
                    case 2:
                        value.options = (OptionFlags) ParcelHelper.readParcelable(in, header, OptionFlags.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped, so fields written by a writer that knows more
                        // fields don't stop this object from being read.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public DisplayOptions[] newArray(int size) {
            return new DisplayOptions[size];
        }
    };

    public OptionFlags options;

    public DisplayOptions(int unused) {}

    public DisplayOptions() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        // This id 2 must match case 2 in CREATOR, or options is skipped when read back.
        ParcelHelper.writeParcelable(parcel, 2, options, flags);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
