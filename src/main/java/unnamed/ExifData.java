package unnamed;

import java.io.FileDescriptor;

/** The EXIF attributes of an image file: read as ints, and written back after changes. */
public class ExifData {
    public int readInt(String stringValue, int value) {
        return 0;
    }
    public void setAttribute(String stringValue, String stringValue1) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    private final FileDescriptor fileDescriptor;
    public ExifData(FileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }
}
