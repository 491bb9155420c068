/*
 * A parcelable value with no fields of its own. CREATOR returns a fresh instance for each read,
 * and newArray sizes arrays for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class ShareInfo extends gxj {
    public ShareInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The platform finds the creator by the public static field named CREATOR, so renaming it
     * breaks unparceling.
     */
    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            ShareInfo value = new ShareInfo();
            return value;
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
