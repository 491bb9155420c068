/*
 * Maps two URI forms to local File objects without touching the disk. b checks that the authority,
 * when present and non-empty, matches the caller's package, picks a base directory from the first
 * path segment and appends each remaining segment. t takes a file URI's path directly. Failures
 * surface as the checked mbb.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.List;

/**
 * Converts storage URIs to files: {@code file:} URIs by their path, and {@code android://pkg/loc/...}
 * URIs under the app's own storage location {@code loc} ({@code files}, {@code cache},
 * {@code managed}, {@code directboot-files} or {@code directboot-cache}).
 */
public final class llq {
    private llq() {}

    /** The file an {@code android:} URI names inside {@code context}'s storage. */
    public static File b(Uri uri, Context context) throws mbb {
        String pkg = uri.getAuthority();
        // An absent or empty authority is accepted as the caller's own package.
        if (pkg != null && !pkg.isEmpty() && !pkg.equals(context.getPackageName())) {
            throw new mbb("URI is for another package: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new mbb("URI has no storage location: " + uri);
        }
        File base;
        switch (segments.get(0)) {
            case "files":
                base = context.getFilesDir();
                break;
            case "cache":
                base = context.getCacheDir();
                break;
            case "managed":
                base = new File(context.getFilesDir(), "managed");
                break;
            case "directboot-files":
                base = deviceProtected(context).getFilesDir();
                break;
            case "directboot-cache":
                base = deviceProtected(context).getCacheDir();
                break;
            default:
                throw new mbb("Unknown storage location in URI: " + uri);
        }
        File file = base;
        // Segments are appended one at a time, so a URI that names only the location, such as
        // files, returns the base directory itself.
        for (String segment : segments.subList(1, segments.size())) {
            file = new File(file, segment);
        }
        return file;
    }

    /** The file a {@code file:} URI names. */
    public static File t(Uri uri) throws mbb {
        String path = uri.getPath();
        if (path == null || path.isEmpty()) {
            throw new mbb("File URI has no path: " + uri);
        }
        // A query part is rejected rather than dropped, so query text is never silently ignored.
        if (uri.getQuery() != null) {
            throw new mbb("File URI may not have a query: " + uri);
        }
        return new File(path);
    }

    private static Context deviceProtected(Context context) {
        // Device-protected storage contexts exist from API 24; on older releases the ordinary
        // context directories are used.
        return Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context;
    }
}
