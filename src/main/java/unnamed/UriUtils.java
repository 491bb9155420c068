/*
 * Turns a picked file's URI into a local path. A file URI returns its own path. A content URI is
 * asked for a display name and streamed into the cache folder, and the copy's path is returned.
 * Any other scheme, or any failure along the way, gives null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Local file paths of picked files: a file URI gives its path, a content URI is copied into the
 * app's cache (under file_picker/, keeping the display name) and gives the copy's path.
 */
public final class UriUtils {
    private UriUtils() {}

    /** The path, or null when the content cannot be read. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Schemes other than file and content, such as http, are not resolved.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null || name.isEmpty()) {
            // An empty or missing display name falls back to the URI's last segment, so a URI
            // ending in 42 is named 42. A URI with no path segments is named file.
            name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
        }
        // Only the last path segment is kept, so a name cannot point outside the folder.
        name = new File(name).getName();
        File dir = new File(context.getCacheDir(), "file_picker");
        // If the folder is absent and cannot be created, nothing is copied and the method returns
        // null.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The target depends only on the name, so two picks that share a display name are written
        // to the same file, and the later copy overwrites the earlier one.
        File target = new File(dir, name);
        try (InputStream in = resolver.openInputStream(uri);
                OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            // Copies the stream in 8192-byte chunks until read returns -1 at the end of the
            // stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            // A partially written copy is deleted so that no truncated file is left under that
            // name.
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }
}
