/*
 * Holds one card record of ten final fields and writes it into a Parcel under numbered field ids.
 * Values enter only through the constructor, which trims description to 150 characters before
 * storing it. equals and hashCode work over the same ten fields. writeToParcel writes every field
 * between an opening header call and a closing call, and the two calls must stay paired.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class CardDetails2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CardDetails2> CREATOR = new ParcelableCreatorFactory(11);
    final long createdTimeMillis;
    final long expiryTimeMillis;
    final String label;
    final int status;
    final List tags;
    final int priority;
    final boolean isDefault;
    final String description;
    final String subtitle;
    final String footer;

    public CardDetails2(long createdTimeMillis, long expiryTimeMillis, String label, int status, List tags, int priority, boolean isDefault, String description, String subtitle, String footer) {
        this.createdTimeMillis = createdTimeMillis;
        this.expiryTimeMillis = expiryTimeMillis;
        this.label = label;
        this.status = status;
        this.tags = tags;
        this.priority = priority;
        this.isDefault = isDefault;
        // Caps description at 150 characters. A 200-character text keeps characters 0 to 149,
        // while a text of 150 characters or fewer, and null, pass through unchanged. Because the
        // cap runs before assignment, equals, hashCode and the parcel all see the trimmed text.
        if (description != null && description.length() > 150) {
            description = description.substring(0, 150);
        }
        this.description = description;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut, so an object equals itself only by passing the full field
        // comparison. null or any other type gives false.
        if (other instanceof CardDetails2) {
            CardDetails2 that = (CardDetails2) other;
            if (EnumUtil.equal(Long.valueOf(this.createdTimeMillis), Long.valueOf(that.createdTimeMillis))
                    && EnumUtil.equal(Long.valueOf(this.expiryTimeMillis), Long.valueOf(that.expiryTimeMillis))
                    && EnumUtil.equal(this.label, that.label)
                    && EnumUtil.equal(Integer.valueOf(this.status), Integer.valueOf(that.status))
                    && EnumUtil.equal(this.tags, that.tags)
                    && EnumUtil.equal(Integer.valueOf(this.priority), Integer.valueOf(that.priority))
                    && EnumUtil.equal(Boolean.valueOf(this.isDefault), Boolean.valueOf(that.isDefault))
                    && EnumUtil.equal(this.description, that.description)
                    && EnumUtil.equal(this.subtitle, that.subtitle)
                    && EnumUtil.equal(this.footer, that.footer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares. A field added to one must be added to
        // the other, or records that are equal could hash differently.
        return Arrays.hashCode(new Object[]{
                Long.valueOf(this.createdTimeMillis),
                Long.valueOf(this.expiryTimeMillis),
                this.label,
                Integer.valueOf(this.status),
                this.tags,
                Integer.valueOf(this.priority),
                Boolean.valueOf(this.isDefault),
                this.description,
                this.subtitle,
                this.footer
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginObjectHeader is handed to finishVariableData after the last field,
        // so every field write belongs between those two calls. The ids used here are 2, 4 and 5
        // through 12.
        int v = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 2, this.createdTimeMillis);
        ParcelWriter.writeLong(dest, 4, this.expiryTimeMillis);
        ParcelWriter.writeString(dest, 5, this.label);
        ParcelWriter.writeInt(dest, 6, this.status);
        ParcelWriter.writeList(dest, 7, this.tags);
        ParcelWriter.writeInt(dest, 8, this.priority);
        ParcelWriter.writeBoolean(dest, 9, this.isDefault);
        ParcelWriter.writeString(dest, 10, this.description);
        ParcelWriter.writeString(dest, 11, this.subtitle);
        ParcelWriter.writeString(dest, 12, this.footer);
        ParcelWriter.finishVariableData(dest, v);
    }
}
