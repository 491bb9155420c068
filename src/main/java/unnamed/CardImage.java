/*
 * Holds a ResultCodeMessage and a Bitmap, and writes them into a Parcel as fields 1 and 2 of one
 * framed object. ParcelCreator type 5 reads them back with the same ids. Equality and hashing
 * cover both members.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CardImage extends AbstractSafeParcelable {
    /**
     * Type 5 selects the branch of ParcelCreator that reads card from field 1 and image from field
     * 2 and builds a CardImage.
     */
    public static final Parcelable.Creator<CardImage> CREATOR = new ParcelCreator(5);
    public Bitmap image;
    public ResultCodeMessage card;

    private CardImage() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof CardImage) {
            CardImage that = (CardImage) other;
            if (EnumUtil.equal(this.card, that.card) && EnumUtil.equal(this.image, that.image)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            this.card, this.image
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelWriter.beginObject(dest);
        // These ids must stay in step with ParcelCreator case 5, or a field is skipped on read.
        ParcelWriter.writeParcelable(dest, 1, this.card, flags);
        ParcelWriter.writeParcelable(dest, 2, this.image, flags);
        ParcelWriter.finishObject(dest, pos);
    }

    public CardImage(ResultCodeMessage card, Bitmap image) {
        this.card = card;
        this.image = image;
    }
}
