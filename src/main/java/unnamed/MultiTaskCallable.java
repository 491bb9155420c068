/*
 * Packs one of many unrelated tasks into a single Callable, chosen by an integer case id fixed at
 * construction, with three untyped fields carrying that task's arguments. call() switches on the
 * id, casts the fields to the types that branch expects and returns the task's result, or null
 * after the two branches that only cause side effects. Several constructors store the same three
 * fields in different parameter orders, so which field holds which argument depends on the
 * constructor used. Any id outside 0 to 11 submits a follow-up runnable to an executor and returns
 * its future.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.media.Image;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in call(): 0 to 11 have their own branches and every other value takes
     * the default. If the id does not match the fields supplied, call() fails with
     * ClassCastException.
     */
    private final int caseId;
    public final Object payload;
    public final Object context;
    public final Object owner;

    /**
     * Order is payload, context, owner, which matches cases 3 and 4, where context is cast to
     * Context and owner to Activity.
     */
    public MultiTaskCallable(Object payload, Context context, Activity owner, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, LoadException, OwnersLoadException {
        int kind = caseId;
        // Shared counter: case 8 uses it to walk the owner list, and case 11 relies on it still
        // being 0.
        int index = 0;
        Object none = null;
        Object result;
        // The case id picks which task runs; the three fields hold that task's arguments.
        switch (kind) {
            case 0:
                {
                    Object context = this.context;
                    Object owner = this.owner;
                    ((FrameListener) ((ImageHolder) this.payload).listener).onFrame((Image) owner, (ImageCallback) context);
                    break;
                }
            case 1:
                {
                    Object payload = this.payload;
                    Object context = this.context;
                    // Argument order is owner as the Context, then context and payload as the two
                    // strings.
                    return CompositionFactory.create((Context) this.owner, (String) context, (String) payload);
                }
            case 2:
                {
                    Object owner = this.owner;
                    Object context = this.context;
                    ImageStore client = (ImageStore) ((ValueHolder) ((ClientModule) this.payload).clientHolder).value;
                    Uri uri = (Uri) context;
                    // Copies from the owner Uri to the context Uri through the payload's image
                    // store and returns what FutureUtils.getDone gives for that copy future.
                    return (Void) FutureUtils.getDone(client.copyImage((Uri) owner, uri));
                }
            case 3:
                {
                    SdkBridgeImpl bridge = (SdkBridgeImpl) this.payload;
                    ModuleInstance moduleInstance = bridge.sessionProvider.current();
                    result = "";
                    // With no current module this logs 15004 and returns the empty string rather
                    // than null; a null token logs 15007 and returns the same empty string, so
                    // callers see "" for both failures.
                    if (moduleInstance == null) {
                        bridge.logger.logEvent(15004);
                        return result;
                    }
                    Object owner = this.owner;
                    String token = moduleInstance.getToken((Context) this.context, (Activity) owner);
                    if (token == null) {
                        bridge.logger.logEvent(15007);
                        return result;
                    }
                    return token;
                }
            case 4:
                {
                    Map map = new HashMap<>();
                    Object owner = this.owner;
                    Object context = this.context;
                    LocalLoader loader = (LocalLoader) this.payload;
                    Context ctx = (Context) context;
                    Activity activity = (Activity) owner;
                    // Variant 19 of CaseTask gets the empty map to fill, and runLogged runs it
                    // under event 20106 before buildResult reads the map.
                    CaseTask task = new CaseTask(loader, map, ctx, activity, 19);
                    loader.eventLogger.runLogged(20106, task);
                    result = loader.buildResult(map);
                    map.clear();
                    return result;
                }
            case 5:
                {
                    Object payload = this.payload;
                    Object owner = this.owner;
                    ((Uploader) this.context).client.upload((Defaults) owner, null, (byte[]) payload);
                    break;
                }
            case 6:
                {
                    Object payload = this.payload;
                    Object context = this.context;
                    return ((ContextHolder2) this.owner).query((RegistrationInfo) context, (String[]) payload);
                }
            case 7:
                {
                    SqlBuilder session = new SqlBuilder(null);
                    session.append("reference");
                    session.appendWithArg("& ? = 0", 1L);
                    // Joins a test that the reference column ANDed with 1 is zero to a thread_id
                    // membership test over the payload ids, then runs the selection on the owner's
                    // database for the context registration.
                    AidSetFactory selection = SelectionHelper.whereIn(session.build(), "thread_id", (String[]) this.payload);
                    Object holder = ((ContextHolder2) this.owner).database;
                    RegistrationInfo registration = (RegistrationInfo) this.context;
                    return ((QueryRunner) holder).run(registration, selection);
                }
            case 8:
                {
                    Object payload = this.payload;
                    Object context = this.context;
                    // Device accounts come from owner, g1 accounts from context and owners from
                    // payload. A null from getOrNull for any one or two of these lists is
                    // tolerated; only all three being null throws OwnersLoadException.
                    List deviceAccounts = (List) FutureHelper.getOrNull((Future2) this.owner, "device accounts");
                    List g1Accounts = (List) FutureHelper.getOrNull((Future2) context, "g1 accounts");
                    List ownerAccounts = (AidSetFactory) FutureHelper.getOrNull((Future2) payload, "owners");
                    if (deviceAccounts == null && g1Accounts == null && ownerAccounts == null) {
                        throw new OwnersLoadException();
                    }
                    List orderedNames = new ArrayList<>();
                    Map accountsByName = new HashMap<>();
                    int deviceFlag;
                    if (deviceAccounts != null) {
                        for (Account account : (List<Account>) deviceAccounts) {
                            AccountHelper.addAccount(account.name, orderedNames, accountsByName);
                        }
                        // When the device list exists, it alone decides which names appear, and
                        // the g1 and owner lists only annotate entries already in the map. Without
                        // it, those lists add names themselves.
                        deviceFlag = 1;
                    } else {
                        deviceFlag = 0;
                    }
                    if (g1Accounts != null) {
                        for (Account account : (List<Account>) g1Accounts) {
                            if (deviceFlag == 0) {
                                AccountHelper.addAccount(account.name, orderedNames, accountsByName);
                            }
                            AccountInfoBuilder entry = (AccountInfoBuilder) accountsByName.get(account.name);
                            // Null when the device list was loaded and this g1 name is not among
                            // its accounts, so such names are skipped.
                            if (entry != null) {
                                entry.setInG1(true);
                            }
                        }
                    }
                    if (ownerAccounts != null) {
                        int size = ownerAccounts.size();
                        for (; index < size; index++) {
                            OwnerRecord ownerRecord = (OwnerRecord) ownerAccounts.get(index);
                            String name = ownerRecord.accountName;
                            if (deviceFlag == 0) {
                                AccountHelper.addAccount(name, orderedNames, accountsByName);
                            }
                            // Example: device [a], g1 [a, b], owners [b] yields only a, marked as
                            // in G1, and b's owner data is dropped. With no device list the same
                            // input yields a and b, both in G1, and b gets the owner's names,
                            // avatar, GAIA id and flags.
                            AccountInfoBuilder entry = (AccountInfoBuilder) accountsByName.get(name);
                            if (entry != null) {
                                entry.displayName = ownerRecord.displayName;
                                entry.givenName = ownerRecord.givenName;
                                entry.familyName = ownerRecord.familyName;
                                entry.avatarUrl = ownerRecord.avatarUrl;
                                entry.gaiaId = ownerRecord.gaiaId;
                                entry.setFlags(ownerRecord.flags);
                            }
                        }
                    }
                    PairListBuilder builder = new PairListBuilder(4);
                    for (String key : (List<String>) orderedNames) {
                        // Items are built in the order the names were first added, each from its
                        // builder in the map.
                        builder.add(((AccountInfoBuilder) accountsByName.get(key)).build());
                    }
                    return builder.build();
                }
            case 9:
                {
                    LookupDeps holder = ((LookupService) this.context).deps;
                    // Throws NullPointerException here if deps is null.
                    holder.getClass();
                    LookupConfig config = (LookupConfig) holder.config;
                    LookupResult lookupOut;
                    if (!config.disabled) {
                        MethodNameSet names = config.methods;
                        Context ctx;
                        // A real lookup needs the service enabled, phone number or email among the
                        // requested methods, and canLookUp to accept the context. Otherwise
                        // control falls through to the result built with 31.
                        if ((names.contains(ContactMethodType.PHONE_NUMBER) || names.contains(ContactMethodType.EMAIL)) && LookupHelper.canLookUp(ctx = (Context) holder.context)) {
                            Object payload = this.payload;
                            Object wrapperObj = holder.wrapper;
                            ClientLogger manager = (ClientLogger) holder.logger;
                            Timing timing = manager.startTiming();
                            String tag = LookupHelper.defaultTag;
                            boolean flag1 = FeatureFlags.enabled();
                            boolean flag2 = FeatureFlags.enabled();
                            ResultWrapper wrapper = (ResultWrapper) wrapperObj;
                            Placeholder placeholder = (Placeholder) payload;
                            LookupResult lookup = LookupHelper.lookup(ctx, "", config, wrapper, manager, placeholder, tag, null, null, flag1, flag2);
                            LookupLogging.logEvent(manager, 65, timing, placeholder);
                            AidSetFactory entries = lookup.entries;
                            PairListBuilder builder = AidSetFactory.builderOfSize(entries.size());
                            int size = entries.size();
                            for (int i2 = 0; i2 < size; i2++) {
                                LookupEntry entry = (LookupEntry) entries.get(i2);
                                // Entries without matches are left out of the converted list, so
                                // ids can be shorter than entries.
                                if (!entry.matches.isEmpty()) {
                                    ResultItem pair = entry.toResultItem(null, NoValue.INSTANCE, false);
                                    EntryDetails details = entry.details;
                                    if (details != null && details.extra != null) {
                                        // Only entries whose details carry extra data get a
                                        // CaseFunction variant 19 listener, attached under the
                                        // item's own key.
                                        CaseFunction listener = new CaseFunction(details, 19);
                                        pair.attach(pair.key(), listener);
                                    }
                                    builder.add(pair);
                                }
                            }
                            AidSetFactory ids = builder.build();
                            ids.getClass();
                            List first = lookup.errors;
                            List second = lookup.diagnostics;
                            AidSetFactory ids2 = NullSafe.copyOf(ids);
                            // The result keeps the unfiltered entries next to a copy of the
                            // filtered items, plus the lookup's errors and diagnostics.
                            lookupOut = new LookupResult(entries, ids2, first, second);
                            return ((ResultPublisher) this.owner).publish(lookupOut);
                        }
                    }
                    // Published when any lookup precondition fails; in both paths call() returns
                    // what publish returns, not the lookup itself.
                    lookupOut = new LookupResult(null, null, null, 31);
                    return ((ResultPublisher) this.owner).publish(lookupOut);
                }
            case 10:
                {
                    String accountName = (String) this.payload;
                    // A payload that does not match "com.google" skips the store and the token
                    // fetch and gets createLot for the context name.
                    boolean isGoogle = StringMatcher.matches(accountName, "com.google", true);
                    Object nameObj = this.context;
                    if (!isGoogle) {
                        return ProtoParcelUtils.createLot((String) nameObj, accountName);
                    }
                    AccountInfoStore store = (AccountInfoStore) this.owner;
                    String name = (String) nameObj;
                    result = store.lookup(name, accountName);
                    if (result == null) {
                        // On a cache miss this requires the caller to be off the main thread
                        // before the token fetch below.
                        ThreadChecks.checkNotMainThread();
                        AuthClient clientHolder = store.authClient;
                        TokenResult listener;
                        if (clientHolder != null) {
                            listener = clientHolder.fetchToken(new AuthAccount(name), ArrayUtils2.setOf("https://www.googleapis.com/auth/peopleapi.readonly"));
                        } else {
                            listener = null;
                        }
                        // none is always null, so this only tests whether a token came back. A
                        // missing client or token leads to createLot; only a real token saves and
                        // returns a status 2 entry.
                        if ((listener != null ? listener.token : none) != null) {
                            AccountInfo account = new AccountInfo(name, accountName, 2, null, null, null, null, null);
                            store.save(account);
                            return account;
                        }
                        return ProtoParcelUtils.createLot(name, accountName);
                    }
                    return result;
                }
            case 11:
                {
                    // With index still 0, the condition is false only on the main thread, so the
                    // check fails only when called there.
                    Preconditions2.checkState(Looper.getMainLooper().getThread() != Thread.currentThread() ? true : index != 0,
                            "This method should not be called on a UI thread.");
                    Object owner;
                    Object ownerCopy = owner = this.owner;
                    GaiaIdStore store = (GaiaIdStore) owner;
                    Map cache = store.cache;
                    Object nameObj = this.context;
                    result = (AccountInfo) cache.get(nameObj);
                    Object accountNameObj = this.payload;
                    if (result == null) {
                        String gaiaId;
                        try {
                            if (false) {
                                throw (GaiaIdException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            gaiaId = GaiaIds.fetch(((GaiaIdStore) ownerCopy).context, (String) nameObj);
                        } catch (GaiaIdException | IOException e) {
                            Exception failure = e;
                            Log.e("Authenticator", "Account GAIA ID cannot be loaded", failure);
                            String accountName = (String) accountNameObj;
                            String name = (String) nameObj;
                            return new AccountInfo(name, accountName, 3, null, null, null, null, failure);
                        }
                        // A null GAIA ID yields createLot and nothing is cached.
                        if (gaiaId == null) {
                            String accountName = (String) accountNameObj;
                            return ProtoParcelUtils.createLot((String) nameObj, accountName);
                        }
                        String accountName = (String) accountNameObj;
                        String name = (String) nameObj;
                        AccountInfo account = new AccountInfo(name, accountName, 2, gaiaId, null, null, null, null);
                        result = account;
                        // Only a status 2 entry with a non-empty GAIA ID is cached; the new entry
                        // is returned either way.
                        if (account.status == 2 && !Preconditions2.isNullOrEmpty(account.gaiaId())) {
                            store.cache.put(account.key(), result);
                            return result;
                        }
                    }
                    return result;
                }
            default:
                {
                    Object context = this.context;
                    Object payload = this.payload;
                    // Wraps payload and context in CaseRunnable variant 8, submits it to the
                    // owner's executor and returns the resulting future without waiting.
                    CaseRunnable task = new CaseRunnable(payload, context, 8);
                    return ((ExecutorHolder) this.owner).executor.submit(task);
                }
        }
        // Reached only by cases 0 and 5.
        return null;
    }

    /**
     * Order is owner, context, payload, unlike the other constructors, so callers must match this
     * order exactly.
     */
    public MultiTaskCallable(Object owner, Object context, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.context = context;
        this.payload = payload;
    }

    /**
     * The marker array is never stored; it only gives this overload, ordered payload, owner,
     * context, its own signature.
     */
    public MultiTaskCallable(Object payload, Object owner, Object context, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.payload = payload;
        this.owner = owner;
        this.context = context;
    }

    public MultiTaskCallable(Uploader context, Defaults owner, byte[] payload, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.owner = owner;
        this.payload = payload;
    }

    public MultiTaskCallable(LookupService context, Placeholder payload, ResultPublisher owner, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * An ExecutorHolder owner fits only the default branch, which passes the payload Callable and
     * context callback on to CaseRunnable.
     */
    public MultiTaskCallable(ExecutorHolder owner, Callable payload, TaskCallback context, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.context = context;
    }
}
