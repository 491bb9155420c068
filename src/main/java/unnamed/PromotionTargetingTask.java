/*
 * Runs one of two unrelated jobs chosen by mode, using seven untyped fields whose meaning depends
 * on which constructor filled them. A nonzero mode blocks on four futures, evaluates each
 * triggered promotion's targeting, and returns those that pass in their original order. Mode 0,
 * submitted by PeopleCacheManager, builds the contact sources, stores the sync handler and
 * ContactSyncer on the manager, and returns a SearchResultsHandler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PromotionTargetingTask implements Callable {
    private final int mode;
    public final Object accountContext;
    public final Object accountInfo;
    public final Object flagsFuture;
    public final Object groupsFuture;
    public final Object labelsFuture;
    public final Object settingsFuture;
    public final Object promotions;

    /**
     * Targeting constructor: the fields hold the component, the client config, the promotions and
     * four futures, as their names suggest.
     */
    public PromotionTargetingTask(GnpComponent gnpComponent, EventInfo clientConfig, List list, jib listenableFuture, jib listenableFuture2, jib listenableFuture3, jib listenableFuture4, int i) {
        this.mode = i;
        this.accountContext = gnpComponent;
        this.accountInfo = clientConfig;
        this.promotions = list;
        this.flagsFuture = listenableFuture;
        this.labelsFuture = listenableFuture2;
        this.settingsFuture = listenableFuture3;
        this.groupsFuture = listenableFuture4;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        int i = this.mode;
        // Any mode other than 0 filters triggered promotions by targeting; mode 0 builds the people search handler.
        if (i != 0) {
            // Each get() blocks until its future completes; a failed future makes call() throw
            // ExecutionException.
            Map map = (Map) ((jib) this.flagsFuture).get();
            Map map2 = (Map) ((jib) this.labelsFuture).get();
            KeyValueMap keyValueMap = (KeyValueMap) ((jib) this.settingsFuture).get();
            Map map3 = (Map) ((jib) this.groupsFuture).get();
            int size = ((List) this.promotions).size();
            EventInfo clientConfig = (EventInfo) this.accountInfo;
            ((izn) ((izn) GnpComponent.logger.newEntry()).withLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor", "filterPromotionsBasedOnTargeting", 417, "TriggeringEventProcessor.java")).log("Checking targeting for [%d] triggered promotions for account [%s].", size, clientConfig.accountName);
            ArrayList arrayList = new ArrayList();
            Iterator iterator = ((List) this.promotions).iterator();
            while (iterator.hasNext()) {
                Object obj = this.accountContext;
                PromotionEvent promotionEvent = (PromotionEvent) iterator.next();
                ResourceProto resourceProto = promotionEvent.resource;
                ItemListHolder itemListHolder = resourceProto.itemList;
                // Missing proto fields are replaced with default instances, so evaluate never
                // receives null for them.
                if (itemListHolder == null) {
                    itemListHolder = ItemListHolder.DEFAULT_INSTANCE;
                }
                String str = clientConfig.accountName;
                ResourceIdProto resourceIdProto = resourceProto.resourceId;
                if (resourceIdProto == null) {
                    resourceIdProto = ResourceIdProto.DEFAULT_INSTANCE;
                }
                GnpComponent gnpComponent = (GnpComponent) obj;
                TargetingCache targetingCache = gnpComponent.targetingCache;
                // The four maps are wrapped again for every promotion.
                KeyValueMap of = KeyValueMap.of(map);
                KeyValueMap of2 = KeyValueMap.of(map2);
                KeyValueMap of3 = KeyValueMap.of(keyValueMap);
                KeyValueMap of4 = KeyValueMap.of(map3);
                // For example, if three promotions arrive and only the second fails, the result is
                // [first, third], and only the second is recorded as "Failed Targeting.".
                if (targetingCache.evaluate(itemListHolder, new TargetingContext(str, resourceIdProto, promotionEvent, of, of2, of3, of4))) {
                    LoggingConfig loggingConfig = (LoggingConfig) gnpComponent.loggingProvider.get();
                    String str2 = gnpComponent.accountName;
                    ((TargetingRecord) loggingConfig.recordProvider.get()).record(str2);
                    arrayList.add(promotionEvent);
                } else {
                    gnpComponent.triggerStore.recordFailure(promotionEvent, "Failed Targeting.");
                }
            }
            return arrayList;
        }
        PeopleCacheManager peopleCacheManager = (PeopleCacheManager) this.accountInfo;
        // Both futures are complete here because the manager runs this task through a zip of the
        // two.
        AccountData resolve = (AccountData) ExecutorHelper.resolve(peopleCacheManager.initFuture);
        CallingApp resolve2 = (CallingApp) ExecutorHelper.resolve(peopleCacheManager.profileFuture);
        ArrayList arrayList2 = new ArrayList();
        ContactsTaskFactory contactsTaskFactory = new ContactsTaskFactory(peopleCacheManager.cacheStore, peopleCacheManager.executor);
        Object obj2 = this.flagsFuture;
        Object obj3 = this.accountContext;
        Object obj4 = this.labelsFuture;
        ContactDataBuilder contactDataBuilder = peopleCacheManager.peopleCache;
        // The handler is stored on the manager before ContactSyncer is built, because
        // ContactSyncer receives it from the manager's field.
        peopleCacheManager.syncHandler = new RecognitionScheduler(PeopleAccounts.clientState(resolve), contactDataBuilder, peopleCacheManager.config, (ClientSettings) obj3, peopleCacheManager.cacheStore, (ContactDataBuilder) obj2, peopleCacheManager.executor, peopleCacheManager.database, (ResultsHolder) obj4, contactsTaskFactory);
        ContactSyncer contactSyncer = new ContactSyncer(peopleCacheManager.cacheStore, peopleCacheManager.executor, peopleCacheManager.config, resolve, peopleCacheManager.database, peopleCacheManager.peopleCache, resolve2, peopleCacheManager.syncHandler);
        peopleCacheManager.pendingState.set(contactSyncer);
        // taskSource may be null, so it is wrapped with fromNullable before its value is read.
        CallingApp optionalSource = CallingApp.fromNullable(((ContactDataBuilder) obj2).taskSource);
        // The delta source exists only on SDK 31 and above; on older versions DeviceContactsSource
        // receives null.
        ContactsDelta contactsDelta = Build.VERSION.SDK_INT >= 31 ? new ContactsDelta(peopleCacheManager.executor, new ContactsDeltaSource(((LazyHolder) optionalSource).value, resolve.loggedInAccountName, peopleCacheManager.executor, 0)) : null;
        DeviceContactsSource deviceContactsSource = new DeviceContactsSource(peopleCacheManager.context, peopleCacheManager.config, resolve, peopleCacheManager.localeFormatter, peopleCacheManager.database, peopleCacheManager.executor, peopleCacheManager.peopleCache, resolve2, contactsDelta);
        if (ContactFlags.INSTANCE.get().combineSources()) {
            // The override flag, when set, takes precedence over config.useLegacyAccess; if legacy
            // access is chosen, the syncer and the device source are combined into a single
            // ContactCombiner instead of being added separately.
            if (ContactFlags.INSTANCE.get().hasLegacyAccessOverride() ? ContactFlags.INSTANCE.get().legacyAccessOverride() : peopleCacheManager.config.useLegacyAccess) {
                arrayList2.add(new ContactCombiner(peopleCacheManager.executor, new ContactsAccessor(peopleCacheManager.database), contactSyncer, deviceContactsSource, 0));
            } else {
                arrayList2.add(contactSyncer);
                arrayList2.add(deviceContactsSource);
            }
        } else {
            arrayList2.add(contactSyncer);
            arrayList2.add(deviceContactsSource);
        }
        // The extra combiner is added only when the flag is on, the account type equals the
        // literal compared here, and the config enables it.
        if (ContactFlags.INSTANCE.get().exchangeSourceEnabled() && resolve.loggedInAccountType.equals("com.google.android.gm.exchange") && peopleCacheManager.config.exchangeEnabled) {
            arrayList2.add(new ContactCombiner(peopleCacheManager.context, resolve, peopleCacheManager.executor, peopleCacheManager.database, 1));
        }
        // This source is always added last, after the sources added above.
        arrayList2.add(new AccountContactsSource(peopleCacheManager.executor, peopleCacheManager.config, (ContactDataBuilder) obj2, resolve, (ClientSettings) obj3, peopleCacheManager.database, resolve2));
        return new SearchResultsHandler(arrayList2, peopleCacheManager.database, new ListeningExecutorImpl(peopleCacheManager.executor), (SearchPipeline) this.settingsFuture, (KeyValueMap) this.promotions);
    }

    /**
     * Search-handler constructor: the fields are reused for other types, so flagsFuture holds a
     * ContactDataBuilder, accountContext the ClientSettings, labelsFuture the ResultsHolder,
     * groupsFuture the SqlBuilder, settingsFuture the SearchPipeline and promotions the
     * KeyValueMap, and mode 0 of call() casts them back to these types.
     */
    public PromotionTargetingTask(PeopleCacheManager peopleCacheManager, ContactDataBuilder contactDataBuilder, ClientSettings clientSettings, ResultsHolder resultsHolder, SqlBuilder sqlBuilder, SearchPipeline searchPipeline, KeyValueMap keyValueMap, int i) {
        this.mode = i;
        this.accountInfo = peopleCacheManager;
        this.flagsFuture = contactDataBuilder;
        this.accountContext = clientSettings;
        this.labelsFuture = resultsHolder;
        this.groupsFuture = sqlBuilder;
        this.settingsFuture = searchPipeline;
        this.promotions = keyValueMap;
    }
}
