/*
 * Holds four values fixed at construction: an int, an Integer that may be null, a Uri and a
 * string. It has no behavior.
 */
package unnamed;

import android.net.Uri;

/** State and operations used by GnpModule. */
public final class ClientChannel {
    final int p0;
    final Integer p1;
    final Uri p2;
    final String p3;

    public ClientChannel(int arg0, Integer arg1, Uri arg2, String arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }
}
