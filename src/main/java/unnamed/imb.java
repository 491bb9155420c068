/*
 * a passes the context straight to SecurityProviderInstaller.install, so its ServicesException and
 * RepairableException reach the caller unchanged.
 */
package unnamed;

import android.content.Context;

/** Installs the Play services security provider (ProviderInstallerImpl's call); see {@link SecurityProviderInstaller}. */
public final class imb {
    private imb() {}

    public static void a(Context context) throws ServicesException, RepairableException {
        SecurityProviderInstaller.install(context);
    }
}
