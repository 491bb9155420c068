/*
 * Two shapes share one type: a plain session over a storage client and options, and a wrapper that
 * adds a client-info supplier. The wrapper copies storage and options from its base, so readers
 * can use those fields the same way for both shapes.
 */
package unnamed;

/**
 * The data session of an autocomplete session: the storage client of its account and config
 * namespace with the task options it was made for, or such a session together with the
 * supplier of the client info its requests carry.
 */
public final class PeopleDataSession {
    public final HitSender storage;
    public final IntegrityManagerState options;
    public final PeopleDataSession base;
    public final AutocompleteHelpers clientInfo;

    public PeopleDataSession(HitSender storage, IntegrityManagerState options) {
        this.storage = storage;
        this.options = options;
        this.base = null;
        this.clientInfo = null;
    }

    public PeopleDataSession(PeopleDataSession base, AutocompleteHelpers clientInfo) {
        // A null base throws NullPointerException here; for the plain shape, base and clientInfo
        // stay null.
        this.storage = base.storage;
        this.options = base.options;
        this.base = base;
        this.clientInfo = clientInfo;
    }
}
