/*
 * Carries six values across a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in the same order. The two lists must stay in step, because a Parcel has
 * no field names. The Uri array needs a conversion step when read.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class LinkDetails extends gxj {
    public final ByteArrayHolder p0;
    public final ByteArrayHolder p1;
    public final ByteArrayHolder p2;
    public final int p3;
    public final Uri[] p4;
    public final ByteArrayHolder p5;

    public LinkDetails(ByteArrayHolder arg0, ByteArrayHolder arg1, ByteArrayHolder arg2, int arg3, Uri[] arg4, ByteArrayHolder arg5) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type so readValue can rebuild it; p3 is written bare, so
        // it must be read with readInt.
        dest.writeValue(p0);
        dest.writeValue(p1);
        dest.writeValue(p2);
        dest.writeInt(p3);
        dest.writeValue(p4);
        dest.writeValue(p5);
    }

    /**
     * readValue returns an array of Parcelable rather than Uri, so its elements are copied into a
     * new Uri array. Null stays null, and a non-Uri element makes arraycopy throw
     * ArrayStoreException.
     */
    private static Uri[] toUriArray(Object value) {
        if (value == null) {
            return null;
        }
        Parcelable[] items = (Parcelable[]) value;
        Uri[] result = new Uri[items.length];
        System.arraycopy(items, 0, result, 0, items.length);
        return result;
    }

    public static final Parcelable.Creator<LinkDetails> CREATOR = new Parcelable.Creator<LinkDetails>() {
        @Override
        public LinkDetails createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads happen in constructor-parameter
            // order, which matches the write order. Each read uses this class's class loader to
            // find types.
            LinkDetails value = new LinkDetails((ByteArrayHolder) source.readValue(LinkDetails.class.getClassLoader()), (ByteArrayHolder) source.readValue(LinkDetails.class.getClassLoader()), (ByteArrayHolder) source.readValue(LinkDetails.class.getClassLoader()), source.readInt(), toUriArray(source.readValue(LinkDetails.class.getClassLoader())), (ByteArrayHolder) source.readValue(LinkDetails.class.getClassLoader()));
            return value;
        }

        @Override
        public LinkDetails[] newArray(int size) {
            return new LinkDetails[size];
        }
    };
}
