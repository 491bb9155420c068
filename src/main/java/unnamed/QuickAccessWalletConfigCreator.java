/*
 * Parcelable creator that reads a QuickAccessWalletConfig in the SafeParcel layout. A header gives
 * the end offset, and tagged fields are read until that offset. Each field header's id picks the
 * value it fills, and unknown ids are skipped. The config is built from whatever was found, with
 * defaults for missing fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig;

/** Reads a {@link QuickAccessWalletConfig} back from the fields its writeToParcel writes, by field id. */
public final class QuickAccessWalletConfigCreator implements Parcelable.Creator<QuickAccessWalletConfig> {
    @Override
    public QuickAccessWalletConfig createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Defaults for fields the parcel lacks: 0 for the ints, null for the package array.
        int layoutMode = 0;
        int maxCards = 0;
        int sortOrder = 0;
        String[] allowedPackages = null;
        // The loop runs by position, not by count, so fields may come in any order or be missing.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    layoutMode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    maxCards = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    sortOrder = SafeParcelReader.readInt(parcel, header);
                    break;
                // No id 4 is read, so a field with id 4 goes to the default branch.
                case 5:
                    allowedPackages = SafeParcelReader.readStringArray(parcel, header);
                    break;
                default:
                    // Skipping by the header keeps the reader aligned when the parcel has fields
                    // this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new QuickAccessWalletConfig(layoutMode, maxCards, sortOrder, allowedPackages);
    }

    @Override
    public QuickAccessWalletConfig[] newArray(int size) {
        // Array entries start as null.
        return new QuickAccessWalletConfig[size];
    }
}
