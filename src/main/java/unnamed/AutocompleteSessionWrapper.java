/*
 * Wraps a LazyFuture and forwards getSession to its future(), leaving when and how often the
 * session opens to LazyFuture.
 */
package unnamed;

import java.util.concurrent.Future;

/** A screen's handle on an autocomplete session that is opened when first asked for. */
public final class AutocompleteSessionWrapper {
    private final LazyFuture session;

    public AutocompleteSessionWrapper(LazyFuture session) {
        this.session = session;
    }

    /** The session, opening it on the first call. */
    public Future<?> getSession() {
        return session.future();
    }
}
