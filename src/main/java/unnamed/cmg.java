/*
 * Reads EXIF metadata from an image descriptor that is already open. The constructor rewinds the
 * descriptor and hands ExifInterface a stream over it; c then reads integer tags from the parsed
 * data.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * EXIF reader over an open image file; {@link #c} reads an integer tag with a default.
 */
public final class cmg extends ExifInterface {
    /**
     * Reads the file from its start, whatever the descriptor's position (a decoder may have read
     * it to the end); the descriptor stays open and belongs to the caller.
     */
    public cmg(FileDescriptor fd) throws IOException {
        super(fromStart(fd));
    }

    private static InputStream fromStart(FileDescriptor fd) throws IOException {
        FileInputStream in = new FileInputStream(fd);
        // Seeking the channel moves the descriptor's own offset, so the rewind also affects anyone
        // else reading through fd.
        in.getChannel().position(0);
        return in;
    }

    /** The tag's integer value, or defaultValue if it is absent or not a number. */
    public final int c(String tag, int defaultValue) {
        return getAttributeInt(tag, defaultValue);
    }
}
