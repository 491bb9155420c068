/*
 * Serves device contact results for a search request. When contacts permission is granted and the
 * request asks for email or phone data, search() starts a contact fetch, an interactions input and
 * a scorer input, runs ContactSuggestionBuilder on the chain that combines all three, and attaches
 * a callback that logs failure or latency. Otherwise it returns an already completed response with
 * no results.
 */
package unnamed;

import android.content.Context;

import java.util.Comparator;

public final class DeviceContactsSource implements ResultSource {
    private static final Sentinel sentinel = new Sentinel();
    public static final Comparator DEFAULT_COMPARATOR = new IndexComparator(14);

    public final Context context;
    public final ServiceConfig2 settings;
    public final AccountData dataSource;
    public final LocaleFormatter featureRegistry;
    public final ContactDataBuilder logger;
    public final TaskExecutor executor;
    private final ContactDataBuilder backgroundLogger;
    public final Optional2 peopleOptional;
    public final ContactsDelta scoringConfig;

    public DeviceContactsSource(Context context, ServiceConfig2 config, AccountData dataSource, LocaleFormatter registry, ContactDataBuilder logger, TaskExecutor executor, ContactDataBuilder backgroundLogger, Optional2 optional, ContactsDelta scoringConfig) {
        this.context = context;
        this.settings = config;
        this.dataSource = dataSource;
        this.featureRegistry = registry;
        this.logger = logger;
        this.executor = executor;
        this.backgroundLogger = backgroundLogger;
        this.peopleOptional = optional;
        this.scoringConfig = scoringConfig;
    }

    @Override
    public final SourceType getType() {
        return SourceType.DEVICE_CONTACTS;
    }

    @Override
    public final jib search(SearchRequest request) {
        // Falls through to the empty response when permission is missing, device contacts are
        // disabled, or neither EMAIL nor PHONE_NUMBER is requested.
        if (ContactsPermissions.isGranted(this.context)) {
            ServiceConfig2 config = request.config;
            if (!config.deviceContactsDisabled && (config.types.contains(ContactDataType.EMAIL) || request.config.types.contains(ContactDataType.PHONE_NUMBER))) {
                irj stopwatch = this.logger.getClock();
                ProgressTracker progressTracker = request.progressTracker;
                ProgressTracker progress;
                // A request with its own tracker gets a fork of it; otherwise a new tracker is
                // started from the shared sentinel.
                if (progressTracker != null) {
                    progress = progressTracker.fork();
                } else {
                    progress = sentinel.begin().track();
                }

                jib fetchFuture = FlagSet.INSTANCE.get().enabled()
                        ? FutureWrapper.from(new ContactsTask(), jgx.INSTANCE).then(new ContactsLoader(this, request, progress), this.executor).finish()
                        : ResultUtils.submit(new FetchTask(this, request, progress, 9), this.executor);

                // With ContactFlags off, the interactions input is built from ipt.a instead of the
                // background task.
                jib interactionsFuture = ContactFlags.enabled()
                        ? this.backgroundLogger.getOrStartTask()
                        : jbw.J(ipt.a);

                // The scorer input depends on the interactions future and is computed only with
                // the metric flag on and a non-null scoringConfig; otherwise it is built from
                // null.
                jib scorerFuture = MetricFlags.INSTANCE.get().enabled() && this.scoringConfig != null
                        ? ResultUtils.transformAsync(interactionsFuture, new ExecutorCallable(this, request, 19, null), this.executor)
                        : jbw.J(null);

                SqliteDatabase selfFuture = ResultUtils.combine(fetchFuture, interactionsFuture, scorerFuture);

                // The argument order places fetchFuture in the builder's interactionsFuture slot,
                // read as the candidate list, and interactionsFuture in its peopleFuture slot,
                // read as the feature configuration.
                ContactSuggestionBuilder builder = new ContactSuggestionBuilder(this, fetchFuture, interactionsFuture, scorerFuture, request);
                jib resultFuture = ((TransformChain) selfFuture.value).callAsync(Transforms.wrap(builder), jgx.INSTANCE);
                // The callback receives resultFuture itself, so its cancellation check looks at
                // the future returned to the caller.
                ResultUtils.addCallback(resultFuture, new DeviceContactsCallback(this, request, stopwatch, resultFuture, 0), jgx.INSTANCE);

                return resultFuture;
            }
        }

        ResponseBuilder responseBuilder = new ResponseBuilder();
        int count = iup.d;
        responseBuilder.setResults(EmptyThreadList.EMPTY);
        // The fallback response carries status 18, an empty result list and the DEVICE_CONTACTS
        // type.
        responseBuilder.status = 18;
        responseBuilder.type = SourceType.DEVICE_CONTACTS;
        return jbw.J(responseBuilder.build());
    }

    @Override
    public final jib emptyResult() {
        return EmptyFuture.INSTANCE;
    }

    @Override
    public final void onUpdate(ResultUpdate resultUpdate) {
    }
}
