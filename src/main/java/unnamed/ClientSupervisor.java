package unnamed;

import java.util.HashMap;

/** The client supervisor type. */
public class ClientSupervisor {
    public HashMap connectionStatuses;
    public Object context;
    public Object connector;
    public void removeStatus(GmsClientSupervisorImpl$GmsClientConnectionStatus gmsClientSupervisorImplGmsClientConnectionStatus) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
