/*
 * Sends either an event listener or an event record to the connected remote service, chosen by
 * kind. Both paths check the connection, send and then flush. They differ only in which field
 * holds the manager and which holds the data.
 */
package unnamed;

final class PropertyTask implements Runnable {
    private final int kind;
    final RequestInfo callback;
    final boolean useEventParams;
    final Object event;
    final Object property;

    /**
     * Layout for kind 0: the listener in event and the manager in property.
     */
    public PropertyTask(ServiceManager serviceManager, RequestInfo requestInfo, boolean z, EventListener passive, int i) {
        kind = i;
        callback = requestInfo;
        useEventParams = z;
        event = passive;
        property = serviceManager;
    }

    /**
     * Layout for any other kind: the manager in event and the record in property, the reverse of
     * the first constructor.
     */
    public PropertyTask(ServiceManager serviceManager, RequestInfo requestInfo, boolean z, EventRecord eventRecord, int i) {
        kind = i;
        callback = requestInfo;
        useEventParams = z;
        property = eventRecord;
        event = serviceManager;
    }

    public void run() {
        if (kind != 0) {
            ServiceManager serviceManager = (ServiceManager) event;
            RemoteService service = serviceManager.service;
            if (service == null) {
                ((AdsContext) event).getLogger().error.log("Discarding data. Failed to set user property");
                // Without a connection the data is dropped after the log entry, and flush is
                // skipped.
                return;
            }

            // When useEventParams is true, null is sent in place of the record.
            serviceManager.sendToService(service,
                    useEventParams ? null : (ParcelableBase) property,
                    (RequestInfo) callback);
            serviceManager.flush();
        } else {
            // Kind 0 takes the same steps with the fields swapped; when useEventParams is true,
            // null is sent in place of the listener.
            ServiceManager serviceManager = (ServiceManager) property;
            RemoteService service = serviceManager.service;
            if (service == null) {
                ((AdsContext) property).getLogger().error.log("Discarding data. Failed to send event to service");
                return;
            }

            serviceManager.sendToService(service,
                    useEventParams ? null : (ParcelableBase) event,
                    (RequestInfo) callback);
            serviceManager.flush();
        }
    }
}
