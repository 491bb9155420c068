/*
 * Pairs a deep link with an Integer value.
 */
package unnamed;

import android.net.Uri;

/** A resolved deep link and the minimum app version that can open it. */
public interface LinkData {
    Uri getLink();

    Integer getData();
}
