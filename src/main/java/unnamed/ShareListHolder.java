/*
 * A parcelable holder of a card-image array. writeToParcel writes the array as typed field 2
 * between begin and finish calls, and reading is left to the shared SafeParcelCreator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable read by SafeParcelCreator type 19 (field ids: cardImages 2). */
public final class ShareListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShareListHolder> CREATOR = new SafeParcelCreator(19);

    /**
     * The constructor stores the caller's array without copying, so later changes to that array
     * show here.
     */
    public final CardImage[] cardImages;

    public ShareListHolder(CardImage[] cardImages) {
        this.cardImages = cardImages;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginWriting(parcel);
        // Field id 2 must match what the creator reads back. The array is passed on as it is, null
        // included.
        ParcelWriter.writeTypedArray(parcel, 2, this.cardImages, flags);
        ParcelWriter.finishWriting(parcel, start);
    }
}
