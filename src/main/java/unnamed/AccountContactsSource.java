/*
 * Result source of type PEOPLE_API_TOP_N that keeps its seven collaborators in public final
 * fields; emptyResult builds a fresh response each time and passes it to jbw.J.
 */
package unnamed;

/** The contacts of the signed-in account from the people service, as a result source. */
public final class AccountContactsSource implements ResultSource {
    public final TaskExecutor executor;
    public final ServiceConfig2 config;
    public final ContactDataBuilder flags;
    public final AccountData accountData;
    public final ClientSettings settings;
    public final ContactDataBuilder database;
    public final CallingApp callerInfo;

    /**
     * flags and database share a type, so swapping those two arguments still compiles; only their
     * position tells them apart.
     */
    public AccountContactsSource(TaskExecutor executor, ServiceConfig2 config, ContactDataBuilder flags, AccountData accountData,
            ClientSettings settings, ContactDataBuilder database, CallingApp callerInfo) {
        this.executor = executor;
        this.config = config;
        this.flags = flags;
        this.accountData = accountData;
        this.settings = settings;
        this.database = database;
        this.callerInfo = callerInfo;
    }

    @Override
    public SourceType getType() {
        return SourceType.PEOPLE_API_TOP_N;
    }

    @Override
    public jib search(SearchRequest request) {
        return emptyResult();
    }

    @Override
    public jib emptyResult() {
        // A new ResponseBuilder per call, so no response object is shared between results.
        return jbw.J(new ResponseBuilder().build());
    }

    @Override
    public void onUpdate(BaseConfig update) {
    }
}
