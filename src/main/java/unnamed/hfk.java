/*
 * When invoked, ignores the recovered value and re-reads uri through the mcl target's i(). A null
 * result becomes nyf.a, and any other value is wrapped in a new nyf.
 */
package unnamed;

import android.net.Uri;

/** Reloads an {@link mcl} file (kind 19) after its recovery finished: reads the file again. */
public final class hfk implements nwn {
    private final Object target;
    private final Uri uri;
    private final int kind;

    public hfk(Object target, Uri uri, int kind, Object unused) {
        this.target = target;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public nyj a(Object recovered) {
        Object value = ((mcl) target).i(uri);
        return value == null ? nyf.a : new nyf(value);
    }
}
