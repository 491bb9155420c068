/*
 * Immutable holder of one content URI, set once at construction and exposed as a public final
 * field.
 */
package unnamed;

import android.net.Uri;

/** Request naming a content URI. */
public final class UriRequest {
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}
