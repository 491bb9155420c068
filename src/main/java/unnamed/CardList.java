/*
 * Wraps an array of CardTile items together with a separate count, and writes both into a Parcel
 * as fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CardList extends AbstractSafeParcelable {
    private CardList() {
    }

    /**
     * itemCount is stored as given and is not tied to items.length. equals and hashCode treat it
     * as an independent field.
     */
    public CardList(CardTile[] items, int itemCount) {
        this.items = items;
        this.itemCount = itemCount;
    }

    public CardTile[] items;
    public int itemCount;

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this != other) {
            if (!(other instanceof CardList)) {
                b = false;
            } else {
                CardList other2 = (CardList) other;
                // Arrays.equals compares the tiles element by element using each CardTile's
                // equals, and two null arrays count as equal.
                if (!(Arrays.equals(this.items, other2.items) && EnumUtil.equal(Integer.valueOf(this.itemCount), Integer.valueOf(other2.itemCount)))) {
                    b = false;
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a null items array is 0, so a list with no array still hashes without
        // failing.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.items)), Integer.valueOf(this.itemCount)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int v = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedArray(parcel, 1, this.items, flags);
        ParcelWriter.writeInt(parcel, 2, this.itemCount);
        ParcelWriter.finishVariableData(parcel, v);
    }

    public static final Parcelable.Creator<CardList> CREATOR = new ParcelableCreatorFactory(13);
}
