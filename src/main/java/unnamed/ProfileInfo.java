/*
 * Carries a profile record: a long timestamp, five strings and four booleans. writeToParcel writes
 * them as fields 1 to 10 in declaration order, using the matching typed writer for each. equals
 * compares all ten fields, and hashCode combines the same ten in the same order, so equal records
 * hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ProfileInfo extends AbstractSafeParcelable {

    public long timestamp;
    public String name;
    public String email;
    public String photoUrl;
    public String displayName;
    public boolean verified;
    public boolean active;
    public String locale;
    public boolean premium;
    public boolean trusted;

    public static final Parcelable.Creator<ProfileInfo> CREATOR =
            new ParcelCreators(16);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ProfileInfo))
            return false;
        ProfileInfo m = (ProfileInfo) other;
        // The timestamp is compared first, so records with different times fail before any string
        // is compared.
        return ObjectUtils.equal(this.timestamp, m.timestamp) &&
                ObjectUtils.equal(this.name, m.name) &&
                ObjectUtils.equal(this.email, m.email) &&
                ObjectUtils.equal(this.photoUrl, m.photoUrl) &&
                ObjectUtils.equal(this.displayName, m.displayName) &&
                ObjectUtils.equal(this.verified, m.verified) &&
                ObjectUtils.equal(this.active, m.active) &&
                ObjectUtils.equal(this.locale, m.locale) &&
                ObjectUtils.equal(this.premium, m.premium) &&
                ObjectUtils.equal(this.trusted, m.trusted);
    }

    @Override
    public final int hashCode() {
        // The long is boxed, and its hash folds the high and low 32 bits together with XOR, so a
        // timestamp of 0 contributes 0 and one of 1 contributes 1.
        return Arrays.hashCode(new Object[]{this.timestamp, this.name, this.email, this.photoUrl, this.displayName, this.verified, this.active, this.locale, this.premium, this.trusted});
    }

    public ProfileInfo(long timestamp, String name, String email, String photoUrl, String displayName, boolean verified, boolean active, String locale, boolean premium, boolean trusted) {
        this.timestamp = timestamp;
        this.name = name;
        this.email = email;
        this.photoUrl = photoUrl;
        this.displayName = displayName;
        this.verified = verified;
        this.active = active;
        this.locale = locale;
        this.premium = premium;
        this.trusted = trusted;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        // writeLong keeps the full 64-bit timestamp instead of narrowing it to int.
        ParcelWriter.writeLong(dest, 1, this.timestamp);
        ParcelWriter.writeString(dest, 2, this.name);
        ParcelWriter.writeString(dest, 3, this.email);
        ParcelWriter.writeString(dest, 4, this.photoUrl);
        ParcelWriter.writeString(dest, 5, this.displayName);
        ParcelWriter.writeBoolean(dest, 6, this.verified);
        ParcelWriter.writeBoolean(dest, 7, this.active);
        // locale sits between the two groups of booleans, so its id is 8 rather than following the
        // other strings.
        ParcelWriter.writeString(dest, 8, this.locale);
        ParcelWriter.writeBoolean(dest, 9, this.premium);
        ParcelWriter.writeBoolean(dest, 10, this.trusted);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /**
     * Private; other classes must pass all ten values.
     */
    private ProfileInfo() {
    }

}
