/*
 * Holds a request's text fields and maps null to "", so payload, args and argsJson are never null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A request a microapp sends to a host plugin: its payload and its arguments as JSON text.
 * {@link #reference} holds the value the request was answered with, once set.
 */
public final class Request {
    public final String payload;
    public final String args;
    /** Same text as {@link #args}. */
    public final String argsJson;
    /**
     * Starts out holding null; setting it atomically means concurrent readers see either nothing
     * or the whole answer.
     */
    public final AtomicReference<Object> reference = new AtomicReference<>();

    public Request(String payload, String args) {
        this.payload = payload == null ? "" : payload;
        this.args = args == null ? "" : args;
        this.argsJson = this.args;
    }
}
