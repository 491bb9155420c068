/*
 * Builds a content URI from a package name, passing it through Uri.encode so characters such as
 * slashes cannot add path segments.
 */
package unnamed;

import android.net.Uri;

/** The Phenotype flag content URI of a configuration package. */
public final class hek {
    private hek() {}

    /** content://com.google.android.gms.phenotype/<encoded package>. */
    public static Uri a(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
