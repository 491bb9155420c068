/*
 * Contract for installing a provider, reporting the result as an Outcome.
 */
package unnamed;

import android.content.Context;

public interface ProviderInstaller {
    Outcome installProvider(Context context);
}
