/*
 * Immutable read request. The uri-only constructor delegates with position 0 and length -1, which
 * means the whole resource from its start.
 */
package unnamed;

import android.net.Uri;

/** Describes the data a media data source is asked to read: its uri, start position and length (-1 unbounded). */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri) {
        this(uri, 0, -1);
    }

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
