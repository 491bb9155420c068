/*
 * Immutable value holding a frame's format code, width, height, rotation and capture time,
 * flattened into a parcel as four ints and then one long. CREATOR reads the fields back in that
 * same order, so writeToParcel and createFromParcel must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What a camera frame is: its image format, size, rotation and capture time; sent to the scanner in a parcel. */
public final class FrameMetadata implements Parcelable {
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new Parcelable.Creator<FrameMetadata>() {
        @Override
        public FrameMetadata createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads fill format, width, height,
            // rotation and then the timestamp, matching the write order.
            return new FrameMetadata(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readLong());
        }

        @Override
        public FrameMetadata[] newArray(int size) {
            return new FrameMetadata[size];
        }
    };

    public final int format;
    public final int width;
    public final int height;
    public final int rotation;
    public final long timestampMillis;

    public FrameMetadata(int format, int width, int height, int rotation, long timestampMillis) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(format);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(rotation);
        dest.writeLong(timestampMillis);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
