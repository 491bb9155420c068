/*
 * Supplies device-contact suggestions for email or phone lookups when contact access is enabled.
 * request starts a contacts load on the executor and fetches last-contacted times when a flag
 * allows. When a second flag and a suggestion store allow, it chains a mutual-circles lookup after
 * those times. It then merges all three futures in ContactsMerger and reports timing through a
 * callback. If any precondition fails, it returns an immediate empty result with status 18
 * instead.
 */
package unnamed;

import android.content.Context;

import j$.time.Duration;

import java.util.Comparator;
import java.util.Set;

public final class DeviceContactsSuggester implements ClientConfig {
    public static final Comparator SORT_ORDER = new ComparatorFactory(14);
    /**
     * Profile whose current options are used when the client request carries none.
     */
    private static final LazyProfile defaultProfile = new LazyProfile();
    public final Context context;
    public final RequestParams request;
    public final AccountData accountData;
    public final ResultWrapper resultWrapper;
    public final TaskQueue timerFactory;
    public final ListeningExecutorService executor;
    private final TaskQueue clockProvider;
    public final ClientRegistry limit;
    public final SuggestionStore suggestionStore;

    public DeviceContactsSuggester(Context context, RequestParams request,
                                   AccountData accountData, ResultWrapper resultWrapper,
                                   TaskQueue timerFactory, ListeningExecutorService executor,
                                   TaskQueue clockProvider, ClientRegistry limit,
                                   SuggestionStore suggestionStore) {
        this.context = context;
        this.request = request;
        this.accountData = accountData;
        this.resultWrapper = resultWrapper;
        this.timerFactory = timerFactory;
        this.executor = executor;
        this.clockProvider = clockProvider;
        this.limit = limit;
        this.suggestionStore = suggestionStore;
    }

    @Override
    public final SuggestionKind getKind() {
        return SuggestionKind.DEVICE_CONTACTS;
    }

    @Override
    public final Future2 request(ClientRequest clientRequest) {
        Future2 result;
        // Three gates, in order: contact access, the skipDeviceContacts flag, and a requested
        // EMAIL or PHONE_NUMBER field type; failing any one falls through to the empty result
        // below.
        if (ContactsPermissions.isEnabled(this.context)) {
            RequestParams params = clientRequest.params;
            if (!params.skipDeviceContacts) {
                ImmutableSet fieldTypes = params.fieldTypes;
                if (fieldTypes.contains(ContactKind.EMAIL) || fieldTypes.contains(ContactKind.PHONE_NUMBER)) {
                    // Created before any load is queued and handed to the completion callback, so
                    // it spans the loads and the merge.
                    ElapsedTimer timer = timerFactory.createTimer();
                    Options options = clientRequest.options;
                    Options effectiveOptions = options == null ? DeviceContactsSuggester.defaultProfile.current().toOptions() : options;
                    Collector collector = Collector.from(new ContactsSource());
                    // ContactsCollector runs on the executor with the effective options, and
                    // start() yields the future of that load.
                    CollectedFuture contactsFuture = collector.withLoader
                            (new ContactsCollector(this, clientRequest, effectiveOptions), this.executor).start();
                    Future lastContactedTimesFuture;
                    if (FlagConfigs.isEnabled()) {
                        lastContactedTimesFuture = this.clockProvider.fetch();
                    } else {
                        // With the flag off, an already-completed Empty value takes its place, so
                        // the merge always receives three futures.
                        lastContactedTimesFuture = Futures.immediateFuture(Empty.INSTANCE);
                    }
                    Future mutualCirclesFuture;
                    MutualCirclesFlags flags = FlagConfigHolder.instance.flags;
                    if (MutualCirclesFlags.enabledFlag.getValue(null) && this.suggestionStore != null) {
                        // Runs only once last-contacted times complete; a null suggestion store or
                        // a disabled flag yields an already-completed null instead.
                        mutualCirclesFuture = FutureTransforms.transformAsync(lastContactedTimesFuture, new TaskDispatcher2(this, clientRequest, 12, null), this.executor);
                    } else {
                        mutualCirclesFuture = Futures.immediateFuture(null);
                    }
                    // whenAllComplete waits for all three futures, whether they succeed or fail,
                    // before ContactsMerger runs on the completing thread; the merger gets the
                    // futures themselves so it can inspect each outcome.
                    result = FutureTransforms.whenAllComplete(contactsFuture, lastContactedTimesFuture, mutualCirclesFuture).call(new ContactsMerger(this, contactsFuture, lastContactedTimesFuture, mutualCirclesFuture, clientRequest), DirectExecutor.INSTANCE);
                    FutureTransforms.addCallback(result, new ResultCallback2(this, clientRequest.context(), timer, result, 2), DirectExecutor.INSTANCE);
                    return result;
                }
            }
        }
        // Shared fallback for every failed gate; PeopleApiSuggester uses the same status 18 when
        // it is disabled.
        ResultBuilder builder = new ResultBuilder(null);
        builder.setResults(ComponentList.EMPTY);
        builder.statusCode = 18;
        builder.kind = SuggestionKind.DEVICE_CONTACTS;
        result = Futures.immediateFuture(builder.build());
        return result;
    }

    @Override
    public final Future2 getFuture() {
        return ImmediateFuture.INSTANCE;
    }

    @Override
    public final Duration getTimeout() {
        return Defaults.defaultTimeout();
    }

    @Override
    public final Set getFlags() {
        return VerdictOptOut.EMPTY;
    }

    /**
     * Empty: unlike PeopleApiSuggester, this suggester performs no prefetch refresh.
     */
    @Override
    public final void setCallback(RequestParamsBase params) {

    }
}
