/*
 * Holds two strings, a flag, an owner and three byte-array holders as a parcelable value. equals
 * and hashCode cover all seven fields. writeToParcel tags the fields with ids 1 to 7, and the
 * creator built with 2 decodes that layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TextContentInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextContentInfo> CREATOR = new SafeParcelCreator(2);
    public String label;
    public ByteArrayHolder source;
    public HeaderInfo owner;
    public String summary;
    public boolean enabled;
    public ByteArrayHolder extraA;
    public ByteArrayHolder extraB;

    private TextContentInfo() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContentInfo)) {
            return false;
        }
        TextContentInfo other = (TextContentInfo) obj;
        // The primitive enabled flag is boxed by the call, so it compares by value like the
        // reference fields.
        return ObjectUtils.equal(this.label, other.label) && ObjectUtils.equal(this.source, other.source) && ObjectUtils.equal(this.owner, other.owner) && ObjectUtils.equal(this.summary, other.summary) && ObjectUtils.equal(this.enabled, other.enabled) && ObjectUtils.equal(this.extraA, other.extraA) && ObjectUtils.equal(this.extraB, other.extraB);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.label, this.source, this.owner, this.summary, Boolean.valueOf(this.enabled), this.extraA, this.extraB});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginWriting = ParcelWriter.beginWriting(parcel);
        // Field ids follow the parcel layout, not the constructor: label is 1, summary 2, source
        // 3, enabled 4 and owner 5. The type 2 reader must reorder them, as it does, when calling
        // the constructor.
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.summary);
        ParcelWriter.writeParcelable(parcel, 3, this.source, flags);
        ParcelWriter.writeBoolean(parcel, 4, this.enabled);
        ParcelWriter.writeParcelable(parcel, 5, this.owner, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.extraA, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.extraB, flags);
        ParcelWriter.finishWriting(parcel, beginWriting);
    }

    /**
     * Parameter order differs from the field-id order used by writeToParcel. When adding a field,
     * keep this constructor, writeToParcel and the type 2 reader in step.
     */
    public TextContentInfo(String label, ByteArrayHolder source, HeaderInfo owner, String summary, boolean enabled, ByteArrayHolder extraA, ByteArrayHolder extraB) {
        this.label = label;
        this.source = source;
        this.owner = owner;
        this.summary = summary;
        this.enabled = enabled;
        this.extraA = extraA;
        this.extraB = extraB;
    }
}
