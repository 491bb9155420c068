/*
 * Runs one asynchronous step of a future chain: method a takes the result of the previous future
 * and returns the next nyj future. The work is chosen by caseId. The three Object slots hold that
 * step's collaborators, and each case casts them back to the types it needs. The overloaded
 * constructors differ only in which slot receives which argument, and a trailing array argument
 * serves only to pick the overload. So the constructor and the case id must match. Case 7 builds a
 * case-8 instance to finish its people lookup, which makes those two steps one chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Asynchronous step shared by several future chains; the case id selects the step.
 */
public final class ChainedCallback implements nwn {
    /**
     * What each slot holds depends on caseId; the casts inside a() are the only definition of its
     * type.
     */
    public final Object source;
    public final Object target;
    public final Object extra;
    private final int caseId;

    /**
     * Argument order: first goes to source, second to extra, third to target.
     */
    public ChainedCallback(Object o, Object o2, Object o3, int i) {
        caseId = i;
        this.source = o;
        this.extra = o2;
        this.target = o3;
    }

    /**
     * First goes to extra, second to source, third to target; shortArray is never read.
     */
    public ChainedCallback(Object o, Object o2, Object o3, int i, short[] shortArray) {
        caseId = i;
        this.extra = o;
        this.source = o2;
        this.target = o3;
    }

    /**
     * Matches case 5, which reads target as AccountSyncOptions, source as the config name and
     * extra as FlagRegistry.
     */
    public ChainedCallback(AccountSyncOptions options, String string, FlagRegistry registry, int i) {
        caseId = i;
        this.target = options;
        this.source = string;
        this.extra = registry;
    }

    /**
     * First goes to target, second to extra, third to source; case 7 uses this form to put the
     * loader in target, the config in extra and the requested keys in source for case 8.
     */
    public ChainedCallback(Object o, Object o2, Object o3, int i, char[] cArray) {
        caseId = i;
        this.target = o;
        this.extra = o2;
        this.source = o3;
    }

    /**
     * First goes to extra, second to target, third to source; byArray is never read.
     */
    public ChainedCallback(Object o2, Object o3, Object o4, int i, byte[] byArray) {
        caseId = i;
        this.extra = o2;
        this.target = o3;
        this.source = o4;
    }

    /**
     * Matches case 0: the requester goes to source, the context to target and the activity to
     * extra.
     */
    public ChainedCallback(TokenRequester tokenRequester, Context context, Activity activity, int i) {
        this.caseId = i;
        this.source = tokenRequester;
        this.target = context;
        this.extra = activity;
    }

    /**
     * Called with the previous future's result as input; each branch returns the future the chain
     * continues with, and several branches return nyf.a to stop early.
     */
    @Override
    public final nyj a(Object input) throws Exception {
        switch (this.caseId) {
            case 0: {
                Void ignored = (Void) input;
                // The CacheManager is fetched through the requester's delegate on each run rather
                // than stored, and it then loads with the stored context and activity.
                CacheManager manager = (CacheManager) ((TokenRequester) this.source).clientProvider.delegate.get();
                return manager.load((Context) this.target, (Activity) this.extra);
            }
            case 1: {
                msk reviewInfo = (msk) input;
                // A null review info ends the step without logging an event.
                if (reviewInfo == null) {
                    return nyf.a;
                } else {
                    InAppReviewPlugin plugin = (InAppReviewPlugin) this.source;
                    // With no foreground activity, the event is logged without its status being
                    // set here, and no review flow starts.
                    if (plugin.activity == null) {
                        ((nnl) ((nnl) InAppReviewPlugin.logger.b()).i("com/google/android/flutter/plugins/inappreview/InAppReviewPlugin", "requestInAppReview", 103, "InAppReviewPlugin.java")).r("In-app review flow requires a foreground activity.");
                        ((CallLogger) this.extra).log((CallEvent) this.target);
                        return nyf.a;
                    } else {
                        // The status is set before logging, and only then is the review flow
                        // launched and its task converted to a future.
                        CallStatus status = CallStatus.PLUGIN_CALL_SUCCESS;
                        CallEvent event = (CallEvent) this.target;
                        event.status = status;
                        ((CallLogger) this.extra).log(event);
                        return Preconditions4.toFuture(((msm) plugin.reviewManager.a()).a(plugin.activity, reviewInfo));
                    }
                }
            }
            case 2: {
                // A false input skips the load; true loads the stored key with the stored options
                // through the loader taken from extra.
                if (!(Boolean) input) {
                    return nyf.a;
                } else {
                    Loader loader = (Loader) ((TaskSubmitterImpl) this.extra).loaderB.a();
                    String key = (String) this.source;
                    LoadOptions options = (LoadOptions) this.target;
                    return loader.load(key, options);
                }
            }
            case 3: {
                Outcome outcome = (Outcome) input;
                // getClass() makes a null input fail with a NullPointerException before the
                // instanceof test.
                outcome.getClass();
                if (outcome instanceof SuccessOutcome) {
                    SuccessOutcome success = (SuccessOutcome) outcome;
                    if (((Availability) success.value).isAvailable()) {
                        Launcher launcher = (Launcher) ((PluginHost) this.extra).launcherProvider.a();
                        PluginConfig config = (PluginConfig) this.source;
                        PluginSettings settings = config.settings;
                        // A config without settings falls back to the shared default instance.
                        if (settings == null) settings = PluginSettings.defaultInstance;
                        PluginDescriptor descriptor = (PluginDescriptor) this.target;
                        SuspendCall call = new SuspendCall(launcher, descriptor, settings, null, 6);
                        // The suspending call runs in the launcher's scope and is exposed to the
                        // chain as a future.
                        return Launcher.future((slz) launcher.scope, call);
                    }
                }

                // Reached for a failed outcome or an unavailable value, so the chain still gets a
                // result.
                return nrc.M(see.a);
            }
            case 4: {
                Outcome outcome = (Outcome) input;
                outcome.getClass();
                if (outcome instanceof SuccessOutcome) {
                    SuccessOutcome success = (SuccessOutcome) outcome;
                    // This is the inverse of case 3: an available value stops here, and anything
                    // else executes the config on the client cached for the account id.
                    if (((Availability) success.value).isAvailable()) {
                        return nyf.a;
                    }
                }

                PluginClient client = (PluginClient) ((PluginHost) this.target).clientCache.forKey(((AccountKey) this.extra).id);
                PluginConfig config = (PluginConfig) this.source;
                nyj future = client.execute(config);
                CaseFunction function = new CaseFunction(18);
                // The client's result is mapped through CaseFunction 18 on nxe.INSTANCE.
                return nwh.f(future, new FunctionAdapter(function, 7), nxe.INSTANCE);
            }
            case 5: {
                List accounts = (List) input;
                AccountSyncOptions options = (AccountSyncOptions) this.target;
                // When perAccount is false, the input list is replaced by a one-element list
                // holding an empty string; for example, input [a, b] then yields one load instead
                // of two.
                List selected = !options.perAccount ? ngx.q("") : accounts;
                ngs builder = new ngs(4);
                Iterator iterator = selected.iterator();

                while (true) {
                    Object registryObject = this.extra;
                    if (!iterator.hasNext()) {
                        // Once every account is handled, all the per-account futures collected in
                        // the builder are combined by ResultCombiner on the registry's executor.
                        return nrc.F(builder.g()).a(new ResultCombiner(4), ((FlagRegistry) registryObject).executor());
                    }

                    Object configName = this.source;
                    String account = (String) iterator.next();
                    AccountFilter filter = AccountFilters.filter;
                    // A skipped account adds no future to the combined result.
                    if (filter != null && filter.shouldSkip((String) configName, account)) {
                        continue;
                    }

                    boolean autoCommit = options.autoCommit;
                    FlagRegistry registry = (FlagRegistry) registryObject;
                    AccountLoader loader = new AccountLoader(registry, (String) configName, account, autoCommit);
                    String loadAccount;
                    // With sticky accounts, the account passed to load comes from private
                    // preferences under stickyAccountKey, while the AccountLoader itself still
                    // carries the iterated account.
                    if (options.useStickyAccount) {
                        loadAccount = registry.context.getSharedPreferences("PhenotypeStickyAccount", Context.MODE_PRIVATE).getString(options.stickyAccountKey, "");
                    } else {
                        loadAccount = account;
                    }

                    nyj loaded = loader.load(loadAccount);
                    // Per account: after the load, StepFunction 19 runs with the loader, then
                    // FollowUpFunction with the loaded future, options and account, both on the
                    // registry executor.
                    builder.h(nyc.v(loaded).x(new StepFunction(loader, 19), registry.executor()).x(new FollowUpFunction(registry, loaded, options, account, 2), registry.executor()));
                }
            }
            case 6: {
                // An unchanged load stops the chain; a changed one refreshes the store for the
                // config name and then applies StepFunction 20 with target.
                if (!((LoadResult) input).changed) {
                    return nyf.a;
                } else {
                    FlagRegistry registry = (FlagRegistry) this.extra;
                    return nyc.v(registry.store().refresh((String) this.source)).x(new StepFunction(this.target, 20), registry.executor());
                }
            }
            case 7: {
                LookupResult lookup = (LookupResult) input;
                nhs cachedKeys = lookup.cache.j_2();
                ((Set) this.source).removeAll(cachedKeys);
                // A lookup runs only while uncached keys remain and the lookup state is not
                // complete; otherwise the result built below is returned.
                if (!((Set) this.source).isEmpty() && !lookup.state.complete) {
                    List keys = ngx.o((Collection) this.source);
                    PeopleLookup peopleLookup = (PeopleLookup) this.extra;
                    LookupLoader loader = peopleLookup.loader;
                    LookupLoaderImpl loaderImpl = (LookupLoaderImpl) loader;
                    // The timer starts before any lookup; TimingCallback receives it once the
                    // chained result finishes.
                    ndc timing = loaderImpl.timer.start();
                    ngy keysBuilder = new ngy();
                    for (PersonKey key : (List<PersonKey>) keys) {
                        // Keys are grouped by type so that the loop below issues one lookup per
                        // type.
                        keysBuilder.b(key.type, key);
                    }

                    ngz keysByType = keysBuilder.a();
                    List lookups = new ArrayList<>();
                    Iterator iterator = keysByType.j().k_2();
                    LookupConfig config;
                    while (true) {
                        config = peopleLookup.config;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        KeyType type = (KeyType) iterator.next();
                        lookups.add(loaderImpl.lookup(type, keysByType.a_3(type), config));
                    }

                    // The per-type lookups are joined through nrc.J and passed to FollowUpFunction
                    // 7 on the loader's executor, and then to the case-8 step on nxe.INSTANCE.
                    nyj loaded = FutureTransforms.transformAsync(nrc.J(lookups), new FollowUpFunction(loader, keysByType, keys, config, 7, null), loaderImpl.executor);
                    ChainedCallback next = new ChainedCallback(loader, config, keys, 8, (char[]) null);
                    nxe direct = nxe.INSTANCE;
                    nyj result = FutureTransforms.transformAsync(loaded, next, direct);
                    FutureTransforms.addCallback(result, new TimingCallback(loader, timing, 4), direct);
                    // The final future is tracked under the database source together with the ndc
                    // held in target.
                    peopleLookup.track(result, DataSource.PEOPLE_STACK_LOOKUP_DATABASE, (ndc) this.target);
                    return result;
                }

                // The result builder carries the database source, status 13 and nothing else.
                LookupResultBuilder builder = new LookupResultBuilder();
                builder.source = DataSource.PEOPLE_STACK_LOOKUP_DATABASE;
                builder.status = 13;
                return nrc.M(builder.build());
            }
            case 8: {
                long ttl = ((LookupConfig) this.extra).cacheTtlMillis;
                List batches = (List) input;
                // cutoff = now − TTL; for example, a TTL of 60000 at now = 1000000 gives 940000.
                long cutoff = Instant.now().minusMillis(ttl).toEpochMilli();
                LookupResultBuilder builder = new LookupResultBuilder();
                builder.source = DataSource.PEOPLE_STACK_LOOKUP_DATABASE;
                builder.status = 2;
                // Every requested key is recorded before any row is read, and the status is set to
                // 2.
                builder.addRequested((Collection) this.source);
                nha peopleBuilder = new nha(4);
                Iterator iterator = batches.iterator();
                while (iterator.hasNext()) {
                    for (CachedPerson cached : (List<CachedPerson>) iterator.next()) {
                        PersonKeyBuilder keyBuilder = new PersonKeyBuilder(0);
                        keyBuilder.setType(KeyType.of(cached.keyType));
                        keyBuilder.setValue(cached.value);
                        PersonKey key = keyBuilder.build();
                        PersonProto proto = cached.person;
                        // A row without a person proto is recorded as missing, yet still goes
                        // through the expiry check below.
                        if (proto == null) {
                            builder.addMissing(key);
                        } else {
                            PersonBuilder personBuilder = new PersonBuilder();
                            personBuilder.setProto(proto);
                            personBuilder.setSource(PersonSource.PAPI_LIST_PEOPLE_BY_KNOWN_ID);
                            Person person = personBuilder.build();
                            // Stale people reach the listener only while the flag is enabled and
                            // listener.g() holds.
                            if (LookupFlags.isListenerEnabled()) {
                                ncr listener = ((LookupLoaderImpl) this.target).listener;
                                if (listener.g() && person.isStale()) {
                                    LookupListener lookupListener = (LookupListener) listener.c();
                                    lookupListener.onStalePerson(person);
                                }
                            }
                            // Each found person is stored, wrapped by nrc.M, under its rebuilt
                            // key.
                            peopleBuilder.c(key, nrc.M(person));
                        }
                        // Entries at or before the cutoff are reported as expired.
                        if (cached.timestampMillis <= cutoff) {
                            ((nhq) builder.expiredKeys).h(key);
                        }
                    }
                }

                nhc cachedPeople = peopleBuilder.a(true);
                // The callable runs after all person futures complete and combines the map with
                // the result builder.
                return FutureTransforms.whenAllComplete(cachedPeople.a_3()).call(new ResultCallable(cachedPeople, builder, 17, null), nxe.INSTANCE);
            }
            case 9: {
                // When the values nrc.T reads from target and source differ, the cache refreshes
                // source and then maps it through FutureFunction; when they are equal, source is
                // returned unchanged.
                if (!nrc.T((Future) this.target).equals(nrc.T((Future) this.source))) {
                    return nwh.g(((FutureCache) this.extra).refresh((nyj) this.source), Suppliers.wrap(new FutureFunction(this.source, 4)), nxe.INSTANCE);
                }

                return (nyj) this.source;
            }
            case 10: {
                // Inverse test to case 9: equal values pass the input through, and differing
                // values reload source on the loader's executor.
                if (nrc.T((Future) this.target).equals(nrc.T((Future) this.source))) {
                    return nrc.M(input);
                }

                nwn function = Suppliers.wrap(new ReloadFunction(this.extra, this.source, 20));
                ContentLoader loader = (ContentLoader) this.extra;
                nyj future = nwh.g((nyj) this.source, function, loader.executor);
                synchronized (loader.lock) {

                }

                return future;
            }
            case 11: {
                // Case 11 hands the stored function and executor to the store's updater; case 12
                // does the same but reaches the store through holder.owner.
                ContentUpdater updater = ((ContentStore) this.extra).updater;
                return updater.update((nwn) this.target, (Executor) this.source);
            }
            case 12: {
                Void ignored = (Void) input;
                StateHolder holder = (StateHolder) this.extra;
                ContentUpdater updater = ((ContentStore) holder.owner).updater;
                return updater.update((nwn) this.target, (Executor) this.source);
            }
            case 13: {
                Void ignored = (Void) input;
                // The payment flow starts with the stored activity and request, and its task is
                // converted to a future; the default branch does the same.
                TapAndPayClient client = ((PaymentClient) this.source).client;
                return Preconditions4.toFuture(client.start((Activity) this.extra, (PaymentRequest) this.target));
            }
            default: {
                Void ignored = (Void) input;
                TapAndPayClient client = ((PaymentClient) this.source).client;
                return Preconditions4.toFuture(client.start((Activity) this.extra, (PaymentRequest) this.target));
            }
        }
    }
}
