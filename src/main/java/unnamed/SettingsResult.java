/*
 * A parcelable pair of a status and the settings states. writeToParcel writes them as fields 1 and
 * 2 inside an object header. CREATOR reads fields until the header's end, filling whichever ids it
 * finds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Result of a location settings check: its status and the settings states. */
public final class SettingsResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsResult> CREATOR = new Parcelable.Creator<SettingsResult>() {
        @Override
        public SettingsResult createFromParcel(Parcel in) {
            // readHeader returns the position where this object's fields end, and the loop stops
            // there.
            int end = ParcelHelper.readHeader(in);
            // Fields absent from the parcel stay null in the result.
            SettingsResult value = new SettingsResult();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // Casting the header to char keeps its low 16 bits. Those are matched against the
                // ids writeToParcel uses: 1 for status, 2 for states.
                switch ((char) header) {
                    case 1:
                        value.status = (com.google.android.gms.common.api.Status) ParcelHelper.readParcelable(in, header, com.google.android.gms.common.api.Status.CREATOR);
                        break;
                    case 2:
                        value.states = (SettingsState) ParcelHelper.readParcelable(in, header, SettingsState.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped, so extra fields from a writer do not stop the
                        // read.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public SettingsResult[] newArray(int size) {
            return new SettingsResult[size];
        }
    };

    public com.google.android.gms.common.api.Status status;
    public SettingsState states;

    public SettingsResult() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is kept so that finishObjectHeader can close the header once both fields are
        // written.
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        // These field ids must match the cases in CREATOR. Swapping them would read each value
        // into the wrong field.
        ParcelHelper.writeParcelable(parcel, 1, status, flags);
        ParcelHelper.writeParcelable(parcel, 2, states, flags);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
