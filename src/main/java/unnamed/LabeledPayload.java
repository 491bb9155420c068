/*
 * Carries two strings, a flag, a byte array and a count, written as fields 1 to 5 of one framed
 * Parcel object and read back by ParcelCreator type 4. Equality compares the byte array by content
 * rather than by reference. hashCode hashes the same contents, so the two stay consistent for use
 * in hashed collections.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LabeledPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledPayload> CREATOR = new ParcelCreator(4);
    public String title;
    public boolean enabled;
    public int count;
    public String subtitle;
    public byte[] payload;

    private LabeledPayload() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof LabeledPayload) {
            LabeledPayload that = (LabeledPayload) other;
            if (EnumUtil.equal(this.title, that.title)
                && EnumUtil.equal(this.subtitle, that.subtitle)
                && EnumUtil.equal(this.enabled, that.enabled)
                && Arrays.equals(this.payload, that.payload)
                && EnumUtil.equal(this.count, that.count)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            this.title,
            this.subtitle,
            this.enabled,
            Arrays.hashCode(this.payload),
            this.count
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelWriter.beginObject(dest);
        // Ids 1 to 5 here must match the readers in ParcelCreator case 4; an id written here but
        // not read there is silently skipped.
        ParcelWriter.writeString(dest, 1, this.title);
        ParcelWriter.writeString(dest, 2, this.subtitle);
        ParcelWriter.writeBoolean(dest, 3, this.enabled);
        ParcelWriter.writeByteArray(dest, 4, this.payload);
        ParcelWriter.writeInt(dest, 5, this.count);
        ParcelWriter.finishObject(dest, pos);
    }

    public LabeledPayload(String title, String subtitle, boolean enabled, byte[] payload, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.payload = payload;
        this.count = count;
    }
}
