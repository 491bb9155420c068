/*
 * Serializes into the safe-parcel format. writeToParcel opens a header, writes each field under
 * its numeric id and then closes the header, while CREATOR rebuilds instances on the reading side.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable read by SafeParcelCreator type 1 (field ids: intValue 1, intArrayHolder 2, accountHolder2 3, countValue 4). */
public final class SessionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SafeParcelCreator(1);

    public final int intValue;
    public final IntArrayHolder intArrayHolder;
    public final AccountHolder2 accountHolder2;
    public final CountValue countValue;

    public SessionInfo(int intValue, IntArrayHolder intArrayHolder, AccountHolder2 accountHolder2, CountValue countValue) {
        this.intValue = intValue;
        this.intArrayHolder = intArrayHolder;
        this.accountHolder2 = accountHolder2;
        this.countValue = countValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position that beginWriting returns must be passed to finishWriting after the last
        // field, so every field write stays between the two calls.
        int start = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeInt(parcel, 1, this.intValue);
        // Nested parcelables receive the caller's flags; the ids must stay the same as the
        // reader's, since safe-parcel fields are matched by id.
        ParcelWriter.writeParcelable(parcel, 2, this.intArrayHolder, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.accountHolder2, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.countValue, flags);
        ParcelWriter.finishWriting(parcel, start);
    }
}
