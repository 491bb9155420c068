package unnamed;

import com.google.android.gms.common.internal.GmsClientSupervisorImpl$GmsClientConnectionStatus;

import java.util.HashMap;

/** Supervises the connections to Play services: their status per service, the context and the connector. */
public class ClientSupervisor {
    public HashMap connectionStatuses;
    public Object context;
    public Object connector;
    public void removeStatus(GmsClientSupervisorImpl$GmsClientConnectionStatus gmsClientSupervisorImplGmsClientConnectionStatus) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
