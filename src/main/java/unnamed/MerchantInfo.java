package unnamed;

import android.os.Parcelable;

/** The merchant info type. */
public class MerchantInfo {
    public static final MerchantInfo DEFAULT = new MerchantInfo();
    public MerchantAccount account;
    public static final Parcelable.Creator<MerchantInfo> CREATOR = null;
}
