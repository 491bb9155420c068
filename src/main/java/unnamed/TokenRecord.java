/*
 * Parcelable token record with value equality. equals and hashCode cover all seven fields and
 * compare the blob by content, and writeToParcel stores the fields as ids 1 to 7 in constructor
 * argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Arrays;

public final class TokenRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenRecord> CREATOR = new CreatorFactory(11);
    /**
     * The fields are declared in a different order from their ids: version is field 1 and
     * reference is field 7.
     */
    public String reference;
    public long updatedAt;
    public String label;
    public byte[] blob;
    public String hash;
    public long expiresAt;
    public int version;

    public TokenRecord(int version, long updatedAt, String label, byte[] blob, String hash, long expiresAt, String reference) {
        this.version = version;
        this.updatedAt = updatedAt;
        this.label = label;
        this.blob = blob;
        this.hash = hash;
        this.expiresAt = expiresAt;
        this.reference = reference;
    }

    public TokenRecord() {
    }

    /**
     * Leaves every field at its default. The int argument is not read; it only decides that the
     * base constructor taking 0 runs.
     */
    public TokenRecord(int i) {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TokenRecord) {
            TokenRecord rhs = (TokenRecord) obj;
            // Arrays.equals compares blob content, so two records with separate arrays that both
            // hold {1, 2} and the same other fields are equal, and two null blobs also compare
            // equal.
            return Objects.equals(Integer.valueOf(this.version), Integer.valueOf(rhs.version)) && Objects.equals(Long.valueOf(this.updatedAt), Long.valueOf(rhs.updatedAt)) && Objects.equals(this.label, rhs.label) && Arrays.equals(this.blob, rhs.blob) && Objects.equals(this.hash, rhs.hash) && Objects.equals(Long.valueOf(this.expiresAt), Long.valueOf(rhs.expiresAt)) && Objects.equals(this.reference, rhs.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The blob is hashed through Arrays.hashCode, matching the content comparison in equals,
        // so equal records hash alike.
        return Objects.hash(Integer.valueOf(this.version), Long.valueOf(this.updatedAt), this.label, Integer.valueOf(Arrays.hashCode(this.blob)), this.hash, Long.valueOf(this.expiresAt), this.reference);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeInt(dest, 1, this.version);
        ParcelHelper.writeLong(dest, 2, this.updatedAt);
        ParcelHelper.writeString(dest, 3, this.label);
        ParcelHelper.writeByteArray(dest, 4, this.blob);
        ParcelHelper.writeString(dest, 5, this.hash);
        ParcelHelper.writeLong(dest, 6, this.expiresAt);
        ParcelHelper.writeString(dest, 7, this.reference);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
