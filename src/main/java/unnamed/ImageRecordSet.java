/*
 * Carries eleven fields as one parcelable value: three byte-array holders, an int mode, a Uri
 * array, two more holders, two flags, a UriLabel array and an int order. equals, hashCode and
 * writeToParcel all walk these fields in the same order, with ids 1 to 11. The creator built with
 * 4 reads ids 1 to 11 back into the constructor, whose parameter order matches that id order.
 * Arrays are compared and hashed by content, so two sets holding equal Uris in the same order are
 * equal even when the arrays are distinct objects.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ImageRecordSet extends AbstractSafeParcelable {
    /**
     * Type 4 picks the reader branch that maps field ids 1 through 11 onto this class's
     * constructor.
     */
    public static final Parcelable.Creator<ImageRecordSet> CREATOR = new SafeParcelCreator(4);
    public ByteArrayHolder primary;
    public ByteArrayHolder secondary;
    public ByteArrayHolder tertiary;
    public int mode;
    public Uri[] uris;
    public ByteArrayHolder headerRef;
    public ByteArrayHolder footerRef;
    public boolean flagged;
    public UriLabel[] items;
    public boolean visible;
    public int order;

    private ImageRecordSet() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRecordSet)) {
            return false;
        }
        ImageRecordSet other = (ImageRecordSet) obj;
        // Arrays.equals treats two null arrays as equal and otherwise compares element by element.
        // A null uris array therefore never equals an empty one.
        return ObjectUtils.equal(this.primary, other.primary) && ObjectUtils.equal(this.secondary, other.secondary) && ObjectUtils.equal(this.tertiary, other.tertiary) && ObjectUtils.equal(Integer.valueOf(this.mode), Integer.valueOf(other.mode)) && Arrays.equals(this.uris, other.uris) && ObjectUtils.equal(this.headerRef, other.headerRef) && ObjectUtils.equal(this.footerRef, other.footerRef) && ObjectUtils.equal(Boolean.valueOf(this.flagged), Boolean.valueOf(other.flagged)) && Arrays.equals(this.items, other.items) && ObjectUtils.equal(Boolean.valueOf(this.visible), Boolean.valueOf(other.visible)) && ObjectUtils.equal(Integer.valueOf(this.order), Integer.valueOf(other.order));
    }

    @Override
    public final int hashCode() {
        // Each array enters the hash as its Arrays.hashCode value rather than as the array object,
        // which keeps hashCode consistent with the content-based equals.
        return Arrays.hashCode(new Object[]{this.primary, this.secondary, this.tertiary, Integer.valueOf(this.mode), Integer.valueOf(Arrays.hashCode(this.uris)), this.headerRef, this.footerRef, Boolean.valueOf(this.flagged), Integer.valueOf(Arrays.hashCode(this.items)), Boolean.valueOf(this.visible), Integer.valueOf(this.order)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginWriting = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.primary, flags);
        ParcelWriter.writeParcelable(parcel, 2, this.secondary, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.tertiary, flags);
        ParcelWriter.writeInt(parcel, 4, this.mode);
        // The Uri array here and the UriLabel array at id 9 are written as typed arrays. The
        // reader restores them with Uri.CREATOR and UriLabel.CREATOR.
        ParcelWriter.writeTypedArray(parcel, 5, this.uris, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.headerRef, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.footerRef, flags);
        ParcelWriter.writeBoolean(parcel, 8, this.flagged);
        ParcelWriter.writeTypedArray(parcel, 9, this.items, flags);
        ParcelWriter.writeBoolean(parcel, 10, this.visible);
        ParcelWriter.writeInt(parcel, 11, this.order);
        ParcelWriter.finishWriting(parcel, beginWriting);
    }

    public ImageRecordSet(ByteArrayHolder primary, ByteArrayHolder secondary, ByteArrayHolder tertiary, int mode, Uri[] uris, ByteArrayHolder headerRef, ByteArrayHolder footerRef, boolean flagged, UriLabel[] items, boolean visible, int order) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.mode = mode;
        this.uris = uris;
        this.headerRef = headerRef;
        this.footerRef = footerRef;
        this.flagged = flagged;
        this.items = items;
        this.visible = visible;
        this.order = order;
    }
}
