/*
 * Parcelable name with an optional second string, written under ids 2 and 3 and rebuilt by
 * ParcelCreators kind 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameValue extends AbstractSafeParcelable {

    /**
     * Kind 1 routes createFromParcel to the NameValue branch, which calls the two-string
     * constructor with whatever ids 2 and 3 held, or null for an id that is missing.
     */
    public static final Parcelable.Creator<NameValue> CREATOR = new ParcelCreators(1);
    String first;
    String second;

    NameValue() {
    }

    /** A name with no second value (as SafeParcelCreator reads it). */
    public NameValue(String name) {
        this(name, null);
    }

    public NameValue(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel write, int flags) {
        int subPos = ParcelHelper.beginObjectHeader(write, 20293);
        ParcelHelper.writeString(write, 2, this.first);
        ParcelHelper.writeString(write, 3, this.second);
        ParcelHelper.finishObjectHeader(write, subPos);
    }
}
