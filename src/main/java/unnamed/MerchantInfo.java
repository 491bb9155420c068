/*
 * Parcels one MerchantAccount, nested the same way MerchantAccount nests its Address.
 * writeToParcel writes the account with writeValue and CREATOR reads it back with readValue, so
 * the two sides must match. DEFAULT is a shared instance whose account is null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The merchant of a payment: the merchant's account. */
public class MerchantInfo implements Parcelable {
    public static final MerchantInfo DEFAULT = new MerchantInfo();

    public static final Parcelable.Creator<MerchantInfo> CREATOR = new Parcelable.Creator<MerchantInfo>() {
        @Override
        public MerchantInfo createFromParcel(Parcel in) {
            MerchantInfo value = new MerchantInfo();
            // This class's loader resolves the nested account's class; a null account written out
            // is read back as null.
            value.account = (MerchantAccount) in.readValue(MerchantInfo.class.getClassLoader());
            return value;
        }

        @Override
        public MerchantInfo[] newArray(int size) {
            return new MerchantInfo[size];
        }
    };

    public MerchantAccount account;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(account);
    }
}
