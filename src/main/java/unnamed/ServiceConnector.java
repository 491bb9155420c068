package unnamed;

/** Holds the object a service call goes through: a connected client or a flag value. */
public final class ServiceConnector {
    public final Object value;
    /** Same as {@link #value}, when it is a client. */
    public final Object client;

    public ServiceConnector(Object value) {
        this.value = value;
        this.client = value;
    }
}
