/*
 * Keeps connection statuses in a map keyed by service key, plus the context and a connector taken
 * from gyv.a().
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.internal.GmsClientSupervisorImpl$GmsClientConnectionStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Supervises the app's connections to Play services: the status of each bound service by its
 * key, the context they are bound from, and the connector that binds and unbinds them.
 */
public class ClientSupervisor {
    /** {@link ServiceKey} to its connection status; guarded by itself. */
    public final HashMap connectionStatuses = new HashMap();
    public Context context;
    public gyv connector = gyv.a();

    /** Forgets a connection status, whatever key it is stored under. Callers hold the map's lock. */
    public void removeStatus(GmsClientSupervisorImpl$GmsClientConnectionStatus status) {
        // Matches by identity, not equals, and removes every entry holding that exact status
        // object.
        connectionStatuses.values().removeIf(value -> value == status);
    }
}
