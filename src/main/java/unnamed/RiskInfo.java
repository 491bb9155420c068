/*
 * A safe-parcelable record of an account, its card info, display options and an enabled flag.
 * writeToParcel writes each field under a numeric id inside an object header. CREATOR reads the
 * fields back by id in any order and skips ids it does not know, so ids 2 to 5 must match on both
 * sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Settings request of a wallet account: the account, its card info, display options and whether the setting is enabled. */
public final class RiskInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RiskInfo> CREATOR = new Parcelable.Creator<RiskInfo>() {
        @Override
        public RiskInfo createFromParcel(Parcel in) {
            // The returned value is the object's end position, so the loop stops at its boundary.
            int end = ParcelHelper.readHeader(in);
            RiskInfo value = new RiskInfo();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The char cast keeps the low 16 bits of each field header, where the field id
                // sits.
                switch ((char) header) {
                    case 2:
                        value.account = (android.accounts.Account) ParcelHelper.readParcelable(in, header, android.accounts.Account.CREATOR);
                        break;
                    case 3:
                        value.cardInfo = (CardInfo2) ParcelHelper.readParcelable(in, header, CardInfo2.CREATOR);
                        break;
                    case 4:
                        value.displayOptions = (DisplayOptions) ParcelHelper.readParcelable(in, header, DisplayOptions.CREATOR);
                        break;
                    case 5:
                        value.enabled = ParcelHelper.readBoolean(in, header);
                        break;
                    default:
                        // Unknown ids are skipped, so extra fields in the parcel do not break
                        // reading.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            // Completes the read against the object's end position.
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public RiskInfo[] newArray(int size) {
            return new RiskInfo[size];
        }
    };

    public android.accounts.Account account;
    public CardInfo2 cardInfo;
    public DisplayOptions displayOptions;
    /**
     * Stays false unless field 5 was read.
     */
    public boolean enabled;

    public RiskInfo() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the returned start position to close the object.
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 2, account, flags);
        ParcelHelper.writeParcelable(parcel, 3, cardInfo, flags);
        ParcelHelper.writeParcelable(parcel, 4, displayOptions, flags);
        ParcelHelper.writeBoolean(parcel, 5, enabled);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
