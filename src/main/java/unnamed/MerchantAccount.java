/*
 * A Parcelable wrapper around one Address. writeToParcel writes it with writeValue and CREATOR
 * reads it back with readValue, so the two sides must stay matched: one value, in the same order.
 * DEFAULT is a shared instance whose address is null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The account of a merchant: its postal address. */
public class MerchantAccount implements Parcelable {
    public static final MerchantAccount DEFAULT = new MerchantAccount();
    public static final Parcelable.Creator<MerchantAccount> CREATOR = new Parcelable.Creator<MerchantAccount>() {
        @Override
        public MerchantAccount createFromParcel(Parcel in) {
            MerchantAccount value = new MerchantAccount();
            // readValue needs a class loader to recreate the stored Address; a null address
            // written out comes back as null.
            value.address = (Address) in.readValue(MerchantAccount.class.getClassLoader());
            return value;
        }

        @Override
        public MerchantAccount[] newArray(int size) {
            return new MerchantAccount[size];
        }
    };

    public Address address;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(address);
    }
}
