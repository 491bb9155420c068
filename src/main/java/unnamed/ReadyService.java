/*
 * A proxy over the remote binder; the descriptor it passes to PayServiceProxy is this class's
 * fully qualified name, which ReadyClient reuses.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy of the wallet is-ready-to-pay service. */
public final class ReadyService extends PayServiceProxy {
    public static final String DESCRIPTOR = ReadyService.class.getName();

    public ReadyService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
