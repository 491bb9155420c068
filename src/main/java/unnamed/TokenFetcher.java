/*
 * Holds the client provider and event logger that a fetch needs; both are set once in the
 * constructor.
 */
package unnamed;

/** Fetches an id token through the client its provider gives, logging events when it can't. */
public final class TokenFetcher {
    /** Gives the client to fetch with, or null when there is none. */
    public interface ClientProvider {
        IdClient getClient();
    }

    public final ClientProvider clientProvider;
    public final EventLogger eventLogger;

    public TokenFetcher(ClientProvider clientProvider, EventLogger eventLogger) {
        this.clientProvider = clientProvider;
        this.eventLogger = eventLogger;
    }
}
