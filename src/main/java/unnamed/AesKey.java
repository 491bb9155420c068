/*
 * Read-only accessors only; getMinimumVersion returns a boxed Integer rather than an int.
 */
package unnamed;

import android.net.Uri;

/** A resolved link and the minimum app version that can open it. */
public interface AesKey {
    Uri getLink();

    Integer getMinimumVersion();
}
