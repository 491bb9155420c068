/*
 * Serves per-account preference reads and writes. Each public method builds a PreferenceTask from
 * this repository, its arguments and a distinct code, then returns the cast result of
 * BlockingExecutor.n. doFetchPreferences and doSetPreference do the work: they reject an empty
 * account ID and resolve the account through AccountStore. Fetching then converts proto entries
 * into a PreferenceList, while setting validates the update entries and passes them to
 * PreferenceWriter. Problems come back as OperationResult failures, except an entry whose state
 * has no PreferenceState, which throws.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreferenceRepository implements PreferenceService {
    private static final LogFactory logger = LogFactory.forTag("GnpSdk");
    private final AccountStore accountStore;
    private final PreferenceFetcher preferenceFetcher;
    private final PreferenceWriter preferenceWriter;
    public final TaskExecutor taskExecutor;

    public PreferenceRepository(AccountStore accountStore, PreferenceFetcher preferenceFetcher,
            PreferenceWriter preferenceWriter, TaskExecutor taskExecutor) {
        // getClass() on a null reference throws NullPointerException, so the fetcher and writer
        // are required; accountStore and taskExecutor are not checked.
        preferenceFetcher.getClass();
        preferenceWriter.getClass();
        this.accountStore = accountStore;
        this.preferenceFetcher = preferenceFetcher;
        this.preferenceWriter = preferenceWriter;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final Pair fetchPreferences(AccountBase accountBase, List list) {
        // The public methods differ only in their task code, 8 to 11, and the Sync variants use
        // PreferenceTask's six-argument constructor.
        return (Pair) BlockingExecutor.n(new PreferenceTask(this, accountBase, list, null, 8));
    }

    @Override
    public final Pair fetchPreferencesSync(AccountBase accountBase, List list) {
        return (Pair) BlockingExecutor.n(new PreferenceTask(this, accountBase, list, null, 9, null));
    }

    @Override
    public final OperationResult setPreference(AccountBase accountBase,
            PreferenceUpdate preferenceUpdate) {
        return (OperationResult) BlockingExecutor.n(
                new PreferenceTask(this, accountBase, preferenceUpdate, null, 10));
    }

    @Override
    public final OperationResult setPreferenceSync(AccountBase accountBase,
            PreferenceUpdate preferenceUpdate) {
        return (OperationResult) BlockingExecutor.n(
                new PreferenceTask(this, accountBase, preferenceUpdate, null, 11, null));
    }

    /**
     * Returns a Pair of OperationResult and PreferenceList, and the list is set only on success.
     */
    public final Pair doFetchPreferences(AccountBase accountBase, List list, boolean sync) {
        ThreadAssert.check();
        // accountBase must be an AccountKeyImpl or the cast throws. An empty ID yields a failure
        // paired with a null list.
        if (((AccountKeyImpl) accountBase).id.length() == 0) {
            logger.atWarning().log("Failed to fetch preference, account ID is empty.");
            return Pair.create(OperationResult.failure(
                    new IllegalArgumentException("Account ID must not be empty.")), null);
        }
        Account2 account;
        try {
            if (false) {
                throw (AccountNotFoundException) null;
            }
            // A missing account becomes a failure result rather than an exception.
            account = this.accountStore.getAccount(accountBase);
        } catch (AccountNotFoundException e) {
            logger.atWarning().log("Failed to fetch preference, account not found.");
            return Pair.create(OperationResult.failure(e), null);
        }
        FetchResult fetchResult = this.preferenceFetcher.fetch(account, list, sync);
        if (fetchResult.hasError()) {
            // Fetch errors keep their retryability: a retryable error maps to retryableFailure and
            // any other to failure, each with a null list.
            return Pair.create(fetchResult.retryable ? OperationResult.retryableFailure(
                    fetchResult.error) : OperationResult.failure(fetchResult.error), null);
        }
        PreferenceSyncResponse preferenceSyncResponse = (PreferenceSyncResponse) fetchResult.response;
        Iterable iterable;
        List preferences;
        // A null response or null entries still counts as success, using the list in mlv.a_3.
        if (preferenceSyncResponse != null && (iterable = preferenceSyncResponse.entries) != null) {
            preferences = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                PreferenceEntryProto preferenceEntryProto = (PreferenceEntryProto) it.next();
                ThreadIdProto threadIdProto = preferenceEntryProto.threadId;
                // An entry without a thread ID is read with the default ThreadIdProto rather than
                // skipped.
                if (threadIdProto == null) {
                    threadIdProto = ThreadIdProto.DEFAULT_INSTANCE;
                }
                ThreadId threadId = ThreadId.fromProto(threadIdProto);
                int decodeState = ObjectUtils.decodeState(preferenceEntryProto.state);
                // A decoded state of 0 is treated as 1 before lookup. If fromNumber returns null,
                // the whole fetch throws below instead of returning a failure.
                if (decodeState == 0) {
                    decodeState = 1;
                }
                PreferenceState state = PreferenceState.fromNumber(decodeState);
                if (state != null) {
                    int decodeSource = ObjectUtils.decodeSource(preferenceEntryProto.source);
                    if (decodeSource == 0) {
                        decodeSource = 1;
                    }
                    int source = 1;
                    // Source codes 2 to 6 pass through unchanged and everything else becomes 1,
                    // with 0 first treated as 1. For example, decodeSource 4 hits case 3 and gives
                    // 4, while 7 hits no case and gives 1.
                    switch (decodeSource - 1) {
                        case 1:
                            source = 2;
                            break;
                        case 2:
                            source = 3;
                            break;
                        case 3:
                            source = 4;
                            break;
                        case 4:
                            source = 5;
                            break;
                        case 5:
                            source = 6;
                            break;
                    }
                    PreferenceEntry preferenceEntry = new PreferenceEntry(threadId, state,
                            source);
                    preferences.add(preferenceEntry);
                } else {
                    throw new NullPointerException("Null preference");
                }
            }
        } else {
            preferences = mlv.a_3;
        }
        return Pair.create(OperationResult.SUCCESS, new PreferenceList(preferences));
    }

    public final OperationResult doSetPreference(AccountBase accountBase,
            PreferenceUpdate preferenceUpdate, boolean sync) {
        // Same account checks as the fetch path, but failures come back as a bare OperationResult.
        if (((AccountKeyImpl) accountBase).id.length() == 0) {
            logger.atWarning().log("Failed to set preference, account ID is empty.");
            return OperationResult.failure(
                    new IllegalArgumentException("Account ID must not be empty."));
        }
        Account2 account;
        try {
            if (false) {
                throw (AccountNotFoundException) null;
            }
            account = this.accountStore.getAccount(accountBase);
        } catch (AccountNotFoundException e) {
            logger.atWarning().log("Failed to set preference, account not found.");
            return OperationResult.failure(e);
        }
        // An update with no entries is rejected before anything is written.
        if (!preferenceUpdate.entries.isEmpty()) {
            List entries = preferenceUpdate.entries;
            entries.getClass();
            if (!entries.isEmpty()) {
                // A single entry in UNKNOWN_PREFERENCE state rejects the whole update, so nothing
                // is written for the other entries.
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    if (((PreferenceUpdateEntry) it.next()).state
                            == PreferenceState.UNKNOWN_PREFERENCE) {
                        return OperationResult.failure(
                                new IllegalArgumentException(
                                        "Cannot update a preference to UNKNOWN state."));
                    }
                }
                logger.atInfo().logFormat(
                        "SetUserPreference scheduled for account ID: [%s].",
                        String.valueOf(account.accountId));
                // The sync flag is passed straight to the writer, and SUCCESS is returned as soon
                // as write returns.
                this.preferenceWriter.write(account, preferenceUpdate, sync);
                return OperationResult.SUCCESS;
            }
            logger.atInfo().logFormat(
                    "SetUserPreference scheduled for account ID: [%s].",
                    String.valueOf(account.accountId));
            this.preferenceWriter.write(account, preferenceUpdate, sync);
            return OperationResult.SUCCESS;
        }
        logger.atWarning().log(
                "Failed to set preference, at least one PreferenceEntry needs to be set.");
        return OperationResult.failure(
                new IllegalArgumentException("Empty updated preference entries."));
    }
}
