/*
 * Parcelable coupon made of two strings, a TimeRange and two deprecated NameValue options; its
 * CREATOR is ParcelCreators kind 0, which reads ids 2 to 6 back into the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Coupon extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Coupon> CREATOR = new ParcelCreators(0);
    @Deprecated
    final NameValue optionB;
    @Deprecated
    final NameValue optionA;
    final TimeRange temp;
    final String first;
    final String second;

    public Coupon(String first, String second, TimeRange temp, NameValue optionA, NameValue optionB) {
        this.first = first;
        this.second = second;
        this.temp = temp;
        this.optionA = optionA;
        this.optionB = optionB;
    }

    @Override
    public final void writeToParcel(Parcel write, int flags) {
        int head = ParcelHelper.beginObjectHeader(write, 20293);
        ParcelHelper.writeString(write, 2, this.first);
        ParcelHelper.writeString(write, 3, this.second);
        ParcelHelper.writeParcelable(write, 4, this.temp, flags);
        // Ids 5 and 6 must stay matched with the reader, which passes tag 5 as optionA and tag 6
        // as optionB; renumbering either side would swap the two options.
        ParcelHelper.writeParcelable(write, 5, this.optionA, flags);
        ParcelHelper.writeParcelable(write, 6, this.optionB, flags);
        ParcelHelper.finishObjectHeader(write, head);
    }
}
