/*
 * Holds an autocomplete session's collaborators as public, mutable fields for subclasses and
 * callers to fill in, with only the query-context factory fixed at construction; close is the one
 * behavior it defines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** State shared by autocomplete sessions: futures and tasks of the backend, storage, executors and listeners. */
public abstract class BaseAutocompleteSession implements AutocompleteSession {

    /** Makes the query context of a session. */
    public interface QueryContextFactory {
        QueryContext create();
    }

    public final QueryContextFactory queryContextFactory;
    public Future2 readyFuture;
    public IntegrityManagerImpl refreshTask;
    public IntegrityManagerImpl syncTask;
    public PeopleDataSession databaseSession;
    public Throttler throttler;
    public TaskExecutor executor;
    public SerialExecutor serialExecutor;
    /**
     * Raw list with no element type; in this class only close touches it.
     */
    public final List listeners = new ArrayList();
    private boolean closed;

    protected BaseAutocompleteSession(QueryContextFactory queryContextFactory) {
        this.queryContextFactory = queryContextFactory;
    }

    /** Closes the session: its listeners are dropped. */
    @Override
    public synchronized void close() throws SessionClosedException {
        // A second close throws SessionClosedException instead of being ignored, so callers must
        // close each session exactly once.
        if (closed) {
            throw new SessionClosedException();
        }
        closed = true;
        listeners.clear();
    }
}
