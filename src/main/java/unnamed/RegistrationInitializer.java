/*
 * initialize takes a Context and does nothing with it.
 */
package unnamed;

import android.content.Context;

/** State and operations used by GnpModule. */
public final class RegistrationInitializer {
    public void initialize(Context arg0) {
    }
}
