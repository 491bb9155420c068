/*
 * Single-method callback through which a caller is handed an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
