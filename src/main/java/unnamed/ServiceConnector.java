/*
 * Wraps one object and returns it from a. value and client always refer to the same object, so
 * reading either gives the same reference.
 */
package unnamed;

/**
 * Holds the object a service call goes through: a connected client or a flag value; as an
 * {@link irk} it supplies that value.
 */
public final class ServiceConnector implements irk {
    public final Object value;
    /** Same as {@link #value}, when it is a client. */
    public final Object client;

    public ServiceConnector(Object value) {
        this.value = value;
        this.client = value;
    }

    @Override
    public final Object a() {
        return value;
    }
}
