package unnamed;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * EXIF reader over an open image file; {@link #c} reads an integer tag with a default.
 */
public final class cmg extends ExifInterface {
    public cmg(FileDescriptor fd) throws IOException {
        super(fd);
    }

    /** The tag's integer value, or defaultValue if it is absent or not a number. */
    public final int c(String tag, int defaultValue) {
        return getAttributeInt(tag, defaultValue);
    }
}
