/*
 * Holds three nested parcelable parts and gives them value semantics and a tagged parcel form.
 * equals and hashCode both cover all three references, so two instances built from equal parts
 * compare equal and hash alike. The creator built with 5 reads the parts back into the
 * constructor, matching them by field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CompositeRef extends AbstractSafeParcelable {
    /**
     * Type 5 selects the branch of SafeParcelCreator that maps field ids 1, 2 and 4 onto the
     * constructor's three parameters.
     */
    public static final Parcelable.Creator<CompositeRef> CREATOR = new SafeParcelCreator(5);
    public RecordId first;
    public LocationInfo2 second;
    public StatusInfo third;

    private CompositeRef() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeRef)) {
            return false;
        }
        CompositeRef other = (CompositeRef) obj;
        return ObjectUtils.equal(this.first, other.first) && ObjectUtils.equal(this.second, other.second) && ObjectUtils.equal(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second, this.third});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginWriting = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.first, flags);
        ParcelWriter.writeParcelable(parcel, 2, this.second, flags);
        // Id 3 is left unused. The matching reader has no case for it and would pass a field
        // tagged 3 to skipUnknownField.
        ParcelWriter.writeParcelable(parcel, 4, this.third, flags);
        ParcelWriter.finishWriting(parcel, beginWriting);
    }

    public CompositeRef(RecordId first, LocationInfo2 second, StatusInfo third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
