/*
 * Built with a source, a request, a progress object and a kind; call returns the request object it
 * was given, unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Fetches the device contacts of a request, tracking its progress; {@code kind} tells which fetch. */
public final class FetchTask implements Callable<Object> {
    private final Object source;
    private final Object request;
    private final Object progress;
    private final int kind;

    public FetchTask(Object source, Object request, Object progress, int kind) {
        this.source = source;
        this.request = request;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return request;
    }
}
