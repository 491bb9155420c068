/*
 * Copies one file over another through streams.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File copying. */
public final class FileOps {
    private FileOps() {}

    /** Copies the bytes of the file to the destination, replacing what it held. */
    public static void copy(File from, File to) throws IOException {
        // Opening the output truncates it, so copying a file onto itself would lose its bytes.
        // equals compares abstract paths, though, so two different paths that name the same file
        // are not caught here.
        if (from.equals(to)) {
            throw new IllegalArgumentException(
                    "Source " + from + " and destination " + to + " must be different");
        }
        // Both streams close on exit even if a read or write throws.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file, and a shorter read writes just that many bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
