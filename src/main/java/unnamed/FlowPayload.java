/*
 * The name is fixed at construction; the value sits in an AtomicReference so that a set on one
 * thread is seen by get on another.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A named payload of a flow whose value may arrive later. */
public final class FlowPayload {
    public final String name;
    private final AtomicReference<Object> value = new AtomicReference<>();

    public FlowPayload(String name) {
        this.name = name;
    }

    /** The value, or null while it has not arrived. */
    public Object get() {
        return value.get();
    }

    /** Sets the value. */
    public void set(Object newValue) {
        value.set(newValue);
    }
}
