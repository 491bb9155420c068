/*
 * Wraps a single ScanSettings so it can travel as one nested parcelable; writing and reading hand
 * the inner object's format to its own creator and writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Scan settings as sent to the account service. */
public final class ScanSettingsWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScanSettingsWrapper> CREATOR = new Parcelable.Creator<ScanSettingsWrapper>() {
        @Override
        public ScanSettingsWrapper createFromParcel(Parcel in) {
            // Uses the typed readParcelable overload, which needs API 33 or later, with the
            // ScanSettings class loader. A null written by writeParcelable reads back as null.
            return new ScanSettingsWrapper(in.readParcelable(ScanSettings.class.getClassLoader(), ScanSettings.class));
        }

        @Override
        public ScanSettingsWrapper[] newArray(int size) {
            return new ScanSettingsWrapper[size];
        }
    };
    public final ScanSettings settings;

    public ScanSettingsWrapper(ScanSettings settings) {
        this.settings = settings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(settings, flags);
    }
}
