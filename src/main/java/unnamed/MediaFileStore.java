/*
 * Creates files under a microapp_media folder in the app cache and returns their URIs through
 * PendingResult objects that are already completed when returned. createTempFile makes an empty
 * file, and importUri streams content resolver data into a new file named after the media source.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The files of a microapp's media, in the app's cache: new files for the camera to write, and
 * copies of the media a microapp picked.
 */
public final class MediaFileStore {
    private final Context context;

    public MediaFileStore(Context context) {
        this.context = context;
    }

    private File directory() {
        File directory = new File(context.getCacheDir(), "microapp_media");
        // mkdirs runs on every use, so a deleted folder is recreated; its return value is ignored,
        // and a folder that still cannot be made surfaces as an IOException from createTempFile.
        directory.mkdirs();
        return directory;
    }

    /** A new empty file named {@code prefix...suffix}: its URI. */
    public PendingResult<Uri> createTempFile(String prefix, String suffix) {
        PendingResult<Uri> result = new PendingResult<>();
        try {
            // File.createTempFile inserts random digits between prefix and suffix and uses .tmp
            // for a null suffix; a prefix under three characters throws an
            // IllegalArgumentException, which is not caught here.
            result.set(Uri.fromFile(File.createTempFile(prefix, suffix, directory())));
        } catch (IOException e) {
            result.setException(e);
        }
        return result;
    }

    /** Copies the media at {@code uri} (from {@code source}) into the store: the copy's URI. */
    public PendingResult<String> importUri(Uri uri, MediaRequest.MediaSource source) {
        PendingResult<String> result = new PendingResult<>();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("No media at " + uri);
            }
            // The prefix is the lower-cased source name, so PHOTO gives photo; the null suffix
            // gives a .tmp file.
            File copy = File.createTempFile(source.name().toLowerCase(java.util.Locale.ROOT), null, directory());
            try (OutputStream out = new FileOutputStream(copy)) {
                in.transferTo(out);
            }
            result.set(Uri.fromFile(copy).toString());
        } catch (IOException | SecurityException e) {
            result.setException(e);
        }
        return result;
    }
}
