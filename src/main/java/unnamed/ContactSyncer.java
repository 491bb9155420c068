/*
 * A result source of type DEVICE that holds the store, executor, configs, account data, both
 * databases, caller info and sync handler it was constructed with. Its search answers with
 * emptyResult, which wraps a freshly built response from ResponseBuilder with jbw.J. onUpdate
 * ignores configuration updates.
 */
package unnamed;

/** Syncs the account's contacts into the people cache and serves them as a result source. */
public final class ContactSyncer implements ResultSource {
    public final ServiceHolder store;
    public final TaskExecutor executor;
    public final ServiceConfig2 config;
    public final AccountData accountData;
    public final ContactDataBuilder database;
    public final ContactDataBuilder peopleCache;
    public final CallingApp callerInfo;
    public final RecognitionScheduler syncHandler;

    public ContactSyncer(ServiceHolder store, TaskExecutor executor, ServiceConfig2 config, AccountData accountData, ContactDataBuilder database,
            ContactDataBuilder peopleCache, CallingApp callerInfo, RecognitionScheduler syncHandler) {
        this.store = store;
        this.executor = executor;
        this.config = config;
        this.accountData = accountData;
        this.database = database;
        this.peopleCache = peopleCache;
        this.callerInfo = callerInfo;
        this.syncHandler = syncHandler;
    }

    @Override
    public SourceType getType() {
        return SourceType.DEVICE;
    }

    @Override
    public jib search(SearchRequest request) {
        // The request is not inspected, so every query gets the same kind of empty answer.
        return emptyResult();
    }

    @Override
    public jib emptyResult() {
        // A new response is built on every call instead of being shared between callers.
        return jbw.J(new ResponseBuilder().build());
    }

    @Override
    public void onUpdate(BaseConfig update) {
    }
}
