/*
 * Declares two ways to get a session for a request and a set of requested signals.
 */
package unnamed;

import java.util.Set;

/** Gives integrity sessions with the requested signals, cached or fresh. */
public interface IntegritySignals {
    Object getSession(SessionRequest request, Set requested);

    Object getFreshSession(SessionRequest request, Set requested);
}
