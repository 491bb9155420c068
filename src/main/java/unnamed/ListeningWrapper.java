/*
 * Adds nothing of its own: execute passes the command to delegate unchanged, so ordering and
 * threading are whatever the delegate does.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor that hands each command to the listening executor service it wraps. */
public final class ListeningWrapper implements Executor {
    public final nym delegate;

    public ListeningWrapper(nym delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
