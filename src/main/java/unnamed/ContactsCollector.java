/*
 * A Callable bound to a suggester, a request and options at construction. When it runs, call
 * returns the stored request object as its result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Loads the device contacts of a client request with the effective options. */
public final class ContactsCollector implements Callable<Object> {
    private final Object suggester;
    private final Object request;
    private final Object options;

    public ContactsCollector(Object suggester, Object request, Object options) {
        this.suggester = suggester;
        this.request = request;
        this.options = options;
    }

    @Override
    public Object call() {
        return request;
    }
}
