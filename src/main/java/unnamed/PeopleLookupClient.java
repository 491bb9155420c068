/*
 * Base of clients that look people up by one id kind; subclasses implement lookup and share the
 * integrity manager, set once at construction, for their event logging.
 */
package unnamed;

import java.util.List;

/**
 * Looks people up by their ids of one kind (email, phone, profile id) and logs its events
 * through {@link #integrityManager}.
 */
public abstract class PeopleLookupClient {
    /** Where the client's events (such as a cached entry that fails to parse) are logged. */
    public final IntegrityManagerImpl integrityManager;

    protected PeopleLookupClient(IntegrityManagerImpl integrityManager) {
        this.integrityManager = integrityManager;
    }

    /** Looks up the people with {@code ids} of kind {@code type}; completes with the people found. */
    public abstract nyj lookup(InAppChannel type, List<String> ids, RequestOptions options);
}
