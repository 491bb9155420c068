package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** The details that go with a coded value: its extra values, kept as a bundle. */
public final class ValueDetails extends gxj {
    public final Bundle extras;

    public ValueDetails(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueDetails && Objects.equals(String.valueOf(extras), String.valueOf(((ValueDetails) o).extras));
    }

    @Override
    public int hashCode() {
        return String.valueOf(extras).hashCode();
    }

    public static final Parcelable.Creator<ValueDetails> CREATOR = new Parcelable.Creator<ValueDetails>() {
        @Override
        public ValueDetails createFromParcel(Parcel source) {
            return new ValueDetails(source.readBundle(ValueDetails.class.getClassLoader()));
        }

        @Override
        public ValueDetails[] newArray(int size) {
            return new ValueDetails[size];
        }
    };
}
