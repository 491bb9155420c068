/*
 * Reads and writes EXIF tags of an open file through Android's ExifInterface, which is created
 * once in the constructor and reused by every call.
 */
package unnamed;

import android.media.ExifInterface;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;

/** The EXIF attributes of an image file, read as ints and changed by name. */
public class ExifData {
    private final ExifInterface exif;

    public ExifData(FileDescriptor fileDescriptor) {
        // ExifInterface's constructor throws a checked IOException when the descriptor cannot be
        // read. It is rethrown unchecked, so callers need no throws clause.
        try {
            this.exif = new ExifInterface(fileDescriptor);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The attribute as an int, or {@code defaultValue} when it is missing or not a number. */
    public int readInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }

    /**
     * This changes only the attribute held by ExifInterface in memory; nothing here saves it back
     * to the file.
     */
    public void setAttribute(String tag, String value) {
        exif.setAttribute(tag, value);
    }
}
