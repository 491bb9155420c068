/*
 * One step of an asynchronous chain, with caseId choosing among nine bodies. Each constructor puts
 * its arguments into the four shared slots in its own layout, and the matching case casts them
 * back. The cases cover gated account processing, launching a cache manager, registering and
 * applying a config snapshot (case 2 chains into case 3), syncing or fetching a config package,
 * storing and syncing identifier results, looking up profile ids found in flag entries, and a
 * PaymentClient call for a named account. Each case returns a future.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Async step shared by several call sites; caseId selects the behaviour. */
public final class TaskFunction implements nwn {
    private final int caseId;
    /**
     * Slot names do not describe their contents: future holds an AccountRef in case 0, a
     * TokenRequester in case 1 and a ConfigSnapshot in case 3.
     */
    public final Object activity;
    public final Object context;
    public final Object future;
    public final Object argument;

    /**
     * Layout read by case 1.
     */
    public TaskFunction(TokenRequester future, Context context, String argument, Activity activity, int i) {
        this.caseId = i;
        this.future = future;
        this.context = context;
        this.argument = argument;
        this.activity = activity;
    }

    @Override
    public final nyj a(Object value) throws Exception {
        // A mode paired with a constructor whose layout it does not expect fails at its first
        // cast.
        int i = this.caseId;
        switch (i) {
            case 0: {
                Void unused = (Void) value;
                // Case 0 ignores its Void input and reads the gate's Boolean from context. False
                // skips processing with a completed SuccessOutcome of a SkippedOperation, as
                // FutureCheckFunction does for record batches.
                if (!((Boolean) nrc.T((Future) this.context)).booleanValue()) {
                    SuccessOutcome result = new SuccessOutcome(new SkippedOperation(null));
                    return nrc.M(result);
                }
                AccountTaskHandler handler0 = (AccountTaskHandler) ((TaskSubmitterImpl) this.activity).taskFactory.a();
                Object a0 = this.future;
                Object obj0 = this.argument;
                return handler0.processAccount((AccountRef) a0, (String) obj0);
            }
            case 1: {
                Void unused = (Void) value;
                // The CacheManager is fetched from the provider at run time, not at construction.
                CacheManager manager = (CacheManager) ((TokenRequester) this.future).clientProvider.provider.get();
                Activity activity = (Activity) this.activity;
                Object obj0 = this.argument;
                return manager.launch((Context) this.context, (String) obj0, activity);
            }
            case 2: {
                Void unused = (Void) value;
                ConfigSnapshot snapshot = (ConfigSnapshot) nrc.T((Future) this.future);
                // An empty snapshot completes at once with nyf.a, and nothing is loaded or
                // registered.
                if (snapshot.entries.isEmpty()) {
                    return nyf.a;
                }
                Object id = this.argument;
                Object source0 = this.context;
                ConfigRuntime runtime = (ConfigRuntime) this.activity;
                // Otherwise the registered accounts are loaded and converted with the registration
                // id. The result goes to a case-3 step holding the id, registration, runtime and
                // snapshot, and both steps run on runtime.executor().
                nyc ownedFuture = nyc.v(runtime.loadRegisteredAccounts());
                ConfigRegistration registration = (ConfigRegistration) source0;
                String extra0 = registration.id;
                return nyc.v(ownedFuture.w(new Converter(extra0, 20), runtime.executor()))
                        .x(new TaskFunction((String) id, registration, runtime, snapshot, 3), runtime.executor());
            }
            case 3: {
                String s = (String) value;
                Object id = this.argument;
                // Case 3 applies the snapshot only when the converted value equals the stored id;
                // otherwise it completes with nyf.a.
                if (!s.equals(id)) {
                    return nyf.a;
                }
                ConfigOverrides.Filter sessionFactory = ConfigOverrides.filter;
                // A configured override filter can stop the update for this registration and id;
                // with no filter set, the update goes ahead.
                if (sessionFactory != null && sessionFactory.matches(((ConfigRegistration) this.context).id, (String) id)) {
                    return nyf.a;
                }
                Object future0 = this.future;
                return ((ConfigRuntime) this.activity).storage().update(((ConfigSnapshot) future0).entries);
            }
            case 4: {
                boolean flag1 = ((Boolean) value).booleanValue();
                // Case 4: future holds the package name, context a ConfigSyncer, argument an
                // Executor and activity a Context. A true input syncs the package and maps the
                // result with ResultFunction on that executor.
                Object af = this.future;
                if (flag1) {
                    Object source1 = this.context;
                    Object ex = this.argument;
                    return nyc.v(((ConfigSyncer) source1).sync((String) af)).w(new ResultFunction(af, 0), (Executor) ex);
                }
                Context appContext = (Context) this.activity;
                ConfigRuntime appInstance = ConfigRuntime.get(appContext);
                nyj pending;
                // With no runtime for the context, the missing runtime is logged and verify(false)
                // is called; if that returns, the step completes with nyf.a.
                if (appInstance == null) {
                    ConfigRuntime.logMissing();
                    Preconditions2.verify(false);
                    pending = nyf.a;
                } else {
                    ConfigRegistration configPackage = (ConfigRegistration) ConfigRegistration.registrations(appInstance.context).get(af);
                    // A package missing from the runtime's registrations yields a future failed
                    // with IllegalStateException naming the package.
                    if (configPackage == null) {
                        String errorMsg = ActivityContextProvider.surround((String) af, "Config package ",
                                " does not use declarative registration. See https://docs.example/config-registration for more information.");
                        pending = nrc.L(new IllegalStateException(errorMsg));
                    } else {
                        FlagSource device = appInstance.flagSource;
                        boolean enabled = configPackage.enabled;
                        ConfigRequest request = new ConfigRequest(appInstance, (String) af, "", enabled);
                        // The flag source is fetched, and any Throwable from the fetch is replaced
                        // by FallbackFunction's result. ResultFunction and a ChainedCallback, both
                        // bound to the same ConfigRequest, then run in turn on the runtime's
                        // executor.
                        pending = nyc.v(device.fetch(false)).u(Throwable.class, new FallbackFunction(17), appInstance.executor())
                                .w(new ResultFunction(request, 1), appInstance.executor())
                                .x(new ChainedCallback((Object) appInstance, af, (Object) request, 6, (short[]) null), appInstance.executor());
                    }
                }
                return nyc.v(pending);
            }
            case 5: {
                IdentifierSyncResult result5 = (IdentifierSyncResult) value;
                Object b5 = this.argument;
                // Case 5 syncs further only when the filter set is non-empty and the code is 2 or
                // 18; every other combination completes with completed(true).
                if (!((Set) b5).isEmpty()) {
                    int status = result5.code;
                    if (status == 2 || status == 18) {
                        Object source2 = this.context;
                        Object deferredLock = this.future;
                        Object self = this.activity;
                        nhs required = (nhs) result5.primary;
                        // The count is the size of both lists together, so 3 primary and 2
                        // secondary give 5. The flag says whether primary had any entries.
                        int size2 = required.size() + ((nhs) result5.secondary).size();
                        boolean present = !required.isEmpty();
                        return ((IdentifierSync) self).sync((nyj) deferredLock, (Set) b5, (SyncCallback) source2, size2, present, false);
                    }
                }
                return IdentifierSync.completed(true);
            }
            case 6: {
                IdentifierSyncResult result6 = (IdentifierSyncResult) value;
                Object futures = result6.primary;
                // Case 6 syncs again only for a non-empty primary list with code 2 or 18; every
                // other path can at most store the secondary list.
                boolean empty = ((nhs) futures).isEmpty();
                Object source = this.future;
                Object target = this.activity;
                if (!empty) {
                    int status = result6.code;
                    if (status == 2 || status == 18) {
                        Object eager = result6.secondary;
                        ngx merged;
                        // Primary items come first in the merge, so primary [a, b] and secondary
                        // [c] give [a, b, c]; an empty secondary list leaves primary alone.
                        if (((nhs) eager).isEmpty()) {
                            merged = ((ngp) futures).g();
                        } else {
                            ngs pairList = new ngs(4);
                            pairList.j((Iterable) futures);
                            pairList.j((Iterable) eager);
                            merged = pairList.g();
                        }
                        Object keySource = this.argument;
                        Object contextObj = this.context;
                        IdentifierSync sync = (IdentifierSync) target;
                        return sync.sync(sync.store(merged, (ndc) source), (Set) keySource, (SyncCallback) contextObj, 0, true, true);
                    }
                }
                Object eager = result6.secondary;
                // Only the secondary list is stored here, and only if it has entries; the step
                // completes with completed(true) either way.
                if (!((nhs) eager).isEmpty()) {
                    ngx set = ((ngp) eager).g();
                    ((IdentifierSync) target).store(set, (ndc) source);
                }
                return IdentifierSync.completed(true);
            }
            case 7: {
                Object set2 = this.future;
                List flags = (List) value;
                InAppChannel target1 = InAppChannel.AGENT_ID;
                // Case 7 looks inside the flags only when the set in future contains AGENT_ID;
                // otherwise it returns the input list unchanged.
                if (!((nhi) set2).m(target1)) {
                    return nrc.M(flags);
                }
                // The HashSet drops duplicates, so text found in several entries is looked up
                // once; its iteration order, and therefore the list order below, is unspecified.
                Set names = new HashSet<>();
                for (Object flagGroup : flags) {
                    for (FlagEntry entry : (List<FlagEntry>) flagGroup) {
                        if (target1.name().equals(entry.name)) {
                            qjs data = entry.value;
                            if (data == null) {
                                continue;
                            }
                            try {
                                qke extensions = qke.a();
                                Item parsed = (Item) qkq.u(Item.DEFAULT_INSTANCE, data, extensions);
                                // Fields count only when parsed.b is 1. A field's content is used
                                // only when field.c is 16 and its text only when content.b is 1;
                                // otherwise the default instances stand in, and a text whose b is
                                // empty adds nothing.
                                if (parsed.b == 1) {
                                    FieldsPayload payload = (FieldsPayload) parsed.c;
                                    for (Field field : payload.d) {
                                        FieldContent content;
                                        if (field.c == 16) {
                                            content = (FieldContent) field.d;
                                        } else {
                                            content = FieldContent.DEFAULT_INSTANCE;
                                        }
                                        FieldText text = content.b == 1 ? (FieldText) content.c : FieldText.DEFAULT_INSTANCE;
                                        if (!text.b.isEmpty()) {
                                            // Every id collected here is a profile id; the lookup
                                            // below is made for that kind.
                                            FieldContent content2;
                                            if (field.c == 16) {
                                                content2 = (FieldContent) field.d;
                                            } else {
                                                content2 = FieldContent.DEFAULT_INSTANCE;
                                            }
                                            FieldText inner2 = content2.b == 1 ? (FieldText) content2.c : FieldText.DEFAULT_INSTANCE;
                                            names.add(inner2.b);
                                        }
                                    }
                                }
                            } catch (qlf ex) {
                                // A parse failure is logged with event type 9, code 60 and the
                                // cause, and scanning moves on, so one bad entry does not fail the
                                // step.
                                PeopleLookupClient manager = (PeopleLookupClient) this.context;
                                IntegrityManagerImpl managerImpl = manager.integrityManager;
                                Placeholder level = Placeholder.INSTANCE;
                                ClientEventLogger logger = new ClientEventLogger(managerImpl, level);
                                logger.setEventType(9);
                                logger.setCode(60);
                                logger.setCause(ex);
                                logger.log();
                            }
                        }
                    }
                }
                // Ids already in the argument collection are dropped: found {x, y} minus {y}
                // leaves [x]. If none remain, the flags are returned as they are.
                names.removeAll((Collection) this.argument);
                if (names.isEmpty()) {
                    return nrc.M(flags);
                }
                RequestOptions listenerBuilder = (RequestOptions) this.activity;
                InAppChannel profileId = InAppChannel.PROFILE_ID;
                ArrayList list = new ArrayList<>(names);
                return FutureTransforms.transform(((PeopleLookupClient) this.context).lookup(profileId, list, listenerBuilder),
                        new ResultFunction(flags, 17), nxe.INSTANCE);
            }
            default: {
                Void unused8 = (Void) value;
                Object a5 = this.future;
                // Default case: builds an Account from the stored name and fills a request record
                // with that name and the message bytes. It then returns the PaymentClient call for
                // the activity, wrapped by lu.O.
                Account account = new Account((String) a5, "com.google");
                ipj tokenRecord = new ipj(0);
                tokenRecord.a = 2;
                tokenRecord.c = account.name;
                tokenRecord.d = (byte[]) this.argument;
                gqo[] features = {imp.ak};
                Activity activity = (Activity) this.activity;
                return lu.O(((PaymentClient) this.context).client.p(activity, tokenRecord, features));
            }
        }
    }

    /**
     * Generic layout in the order activity, context, future, argument; the submitter builds case 0
     * this way from itself, the gate, the account and the action.
     */
    public TaskFunction(Object outer, Object base, Object target, Object detail, int mode) {
        this.caseId = mode;
        this.activity = outer;
        this.context = base;
        this.future = target;
        this.argument = detail;
    }

    /**
     * Layout that case 2 builds for case 3.
     */
    public TaskFunction(String id, ConfigRegistration source, ConfigRuntime receiver, ConfigSnapshot caller, int mode) {
        this.caseId = mode;
        this.argument = id;
        this.context = source;
        this.activity = receiver;
        this.future = caller;
    }

    public TaskFunction(Object scope, Object prefix, Object posId, Object alias, int mode, byte[] data) {
        this.caseId = mode;
        this.context = scope;
        this.future = prefix;
        this.argument = posId;
        this.activity = alias;
    }

    /**
     * Layout read by case 2: runtime, snapshot future, registration and id.
     */
    public TaskFunction(ConfigRuntime outer, nyj base, ConfigRegistration lease, String actualLease, int mode) {
        this.caseId = mode;
        this.activity = outer;
        this.future = base;
        this.context = lease;
        this.argument = actualLease;
    }

    public TaskFunction(IdentifierSync outer, Set filter, nyj baseFuture, SyncCallback listener, int mode) {
        this.caseId = mode;
        this.activity = outer;
        this.argument = filter;
        this.future = baseFuture;
        this.context = listener;
    }

    /**
     * Layout read by the default case.
     */
    public TaskFunction(PaymentClient client, Activity activity, String token, byte[] message, int mode) {
        this.caseId = mode;
        this.context = client;
        this.activity = activity;
        this.future = token;
        this.argument = message;
    }
}
