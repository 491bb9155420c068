/*
 * Parcelable string pair with value equality. equals and hashCode both use key and value, and
 * writeToParcel stores them as fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class KeyValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyValue> CREATOR = new CreatorFactory(14);
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Leaves both strings null, and such an instance equals any other whose key and value are both
     * null.
     */
    private KeyValue() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue keyValue = (KeyValue) obj;
        // Objects.equals treats two nulls as equal, so null fields compare without a
        // NullPointerException.
        return Objects.equals(this.key, keyValue.key) && Objects.equals(this.value, keyValue.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs always give the same
        // hash.
        return Objects.hash(this.key, this.value);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeString(dest, 1, this.key);
        ParcelHelper.writeString(dest, 2, this.value);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
