/*
 * Keeps at most one pending request, built on demand by the supplied factory; create replaces any
 * earlier one, while hasRequest and current only read it.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Holds the request waiting to be sent to the server: a retry reuses {@link #current}, otherwise
 * {@link #create} makes a new one.
 */
public final class FileQueue {
    private final Supplier<DeviceRequest> factory;
    /**
     * Null until the first create, and never cleared here.
     */
    private DeviceRequest pending;

    public FileQueue(Supplier<DeviceRequest> factory) {
        this.factory = factory;
    }

    public synchronized boolean hasRequest() {
        return pending != null;
    }

    public synchronized DeviceRequest current() {
        return pending;
    }

    /** Makes a new request and keeps it as the pending one. */
    public synchronized DeviceRequest create() {
        pending = factory.get();
        return pending;
    }

    /** Whether attribution data sent with a response is there to check: present and not empty. */
    public boolean verify(byte[] attributionData) {
        // Reads no queue state, so it takes no lock; an empty array is treated like null.
        return attributionData != null && attributionData.length > 0;
    }
}
