/*
 * Keeps, per account, in-memory maps of notification threads, the group each thread belongs to and
 * the preference updates applied, and answers plugin requests against them. submit, clear and
 * byIds are synchronized, so every map is read and written under the instance lock. run picks a
 * branch by the request's class, and threadsOf, groupsOf and preferencesOf create an empty map for
 * an account on first use, so an unseen account reads as empty instead of null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The notifications a session holds on the device, per account: what local notifications put
 * there, what the inbox lists and what removals take away. There is no notifications server here,
 * so a refresh from the server keeps what the device has. Each request completes at once.
 */
final class NotificationInbox {
    /** Per account, the threads by id, in the order they arrived. */
    private final Map<AccountKey, LinkedHashMap<String, PushMessage>> threads = new LinkedHashMap<>();
    /** Per account and thread id, the group (type id) it was created under. */
    private final Map<AccountKey, Map<String, Object>> groups = new LinkedHashMap<>();
    /** Per account, the preference updates applied, by preference key. */
    private final Map<AccountKey, Map<Object, Integer>> preferences = new LinkedHashMap<>();

    /** Runs a request of the push messaging plugin and gives its outcome as a completed future. */
    synchronized nyj submit(Object request) {
        // Any exception from run, such as the IllegalArgumentException for an unknown request or a
        // ClassCastException from a payload of the wrong type, becomes a failed future instead of
        // reaching the caller.
        try {
            return ExecutorHelper.immediateFuture(run(request));
        } catch (Exception e) {
            return ExecutorHelper.immediateFailedFuture(e);
        }
    }

    private Object run(Object request) throws Exception {
        // A local notification is stored with the current wall-clock time, and with its chime data
        // only when that object is a ChimeData; otherwise null is stored in its place.
        if (request instanceof LocalNotificationCallable) {
            LocalNotificationCallable local = (LocalNotificationCallable) request;
            ChimeData chimeData = local.chimeData instanceof ChimeData ? (ChimeData) local.chimeData : null;
            PushMessage message = new PushMessage(local.threadId, (MessageMetadata) local.metadata,
                    System.currentTimeMillis(), 1, chimeData);
            // Putting under an existing thread id replaces the message and its group, but
            // LinkedHashMap keeps the first insertion position, so a replaced thread keeps its
            // place in listings.
            threadsOf(local.account).put(local.threadId, message);
            groupsOf(local.account).put(local.threadId, local.typeId);
            return local.threadId;
        }
        if (request instanceof ThreadsCallable) {
            ThreadsCallable threadsRequest = (ThreadsCallable) request;
            // Kind 7 treats the selector as a collection of thread ids and removes each one from
            // both maps; ids that are not stored are ignored.
            if (threadsRequest.kind == 7) {
                for (Object id : (Collection) threadsRequest.selector) {
                    threadsOf(threadsRequest.account).remove(id);
                    groupsOf(threadsRequest.account).remove(id);
                }
                return EmptyResult.INSTANCE;
            }
            // Any other kind compares the selector with equals against each thread's stored group,
            // in arrival order; threads a (group X), b (Y) and c (X) with selector X give [a, c],
            // and a thread with no group never matches.
            List<PushMessage> inGroup = new ArrayList<>();
            Map<String, Object> accountGroups = groupsOf(threadsRequest.account);
            for (PushMessage message : threadsOf(threadsRequest.account).values()) {
                Object group = accountGroups.get(message.messageId);
                if (group != null && group.equals(threadsRequest.selector)) {
                    inGroup.add(message);
                }
            }
            return inGroup;
        }
        if (request instanceof InboxCallable) {
            InboxCallable inboxRequest = (InboxCallable) request;
            // Kind 19 changes nothing; any other kind returns a new list of the account's threads,
            // so callers cannot change the stored map through it.
            if (inboxRequest.kind == 19) {
                return EmptyResult.INSTANCE;
            }
            return new ArrayList<>(threadsOf(inboxRequest.account).values());
        }
        if (request instanceof ThreadStateCallable) {
            // Thread state requests always report success and leave the stored threads unchanged.
            return OperationResult.SUCCESS;
        }
        if (request instanceof PreferencesCallable) {
            PreferencesCallable preferencesRequest = (PreferencesCallable) request;
            // Kinds 12 and 13 record each update's type under its key, so a later update to the
            // same key overwrites an earlier one; any other kind stores nothing and answers with
            // an empty owner list.
            if (preferencesRequest.kind == 12 || preferencesRequest.kind == 13) {
                Map<Object, Integer> applied = preferencesOf(preferencesRequest.account);
                for (Object update : ((PreferenceUpdates) preferencesRequest.preferences).entries) {
                    PreferenceUpdate preferenceUpdate = (PreferenceUpdate) update;
                    applied.put(preferenceUpdate.key, preferenceUpdate.updateType);
                }
                return OperationResult.SUCCESS;
            }
            return new android.util.Pair<>(OperationResult.SUCCESS, new OwnerList(new ArrayList<>()));
        }
        // Reached only when none of the types above matched; the call runs while the inbox lock is
        // still held.
        if (request instanceof Callable) {
            // Session operations (initialize, remove all) run themselves.
            return ((Callable<?>) request).call();
        }
        throw new IllegalArgumentException("Unknown notifications request: " + request);
    }

    /** Removes every notification of every account. */
    synchronized void clear() {
        // Threads and groups are cleared together, so no group entry is left without its thread.
        threads.clear();
        groups.clear();
    }

    /** The account's notifications with the given thread ids, in the order of the ids. */
    synchronized nyj byIds(AccountKey account, List<String> ids) {
        // Ids with no stored thread are skipped, so the result can be shorter than ids, and a
        // repeated id adds the same message twice.
        List<PushMessage> found = new ArrayList<>();
        Map<String, PushMessage> accountThreads = threadsOf(account);
        for (String id : ids) {
            PushMessage message = accountThreads.get(id);
            if (message != null) {
                found.add(message);
            }
        }
        return ExecutorHelper.immediateFuture(found);
    }

    /**
     * computeIfAbsent leaves an empty map behind even after a read, and callers change the
     * returned map directly, which is why they must hold the instance lock.
     */
    private LinkedHashMap<String, PushMessage> threadsOf(AccountKey account) {
        return threads.computeIfAbsent(account, key -> new LinkedHashMap<>());
    }

    private Map<String, Object> groupsOf(AccountKey account) {
        return groups.computeIfAbsent(account, key -> new LinkedHashMap<>());
    }

    private Map<Object, Integer> preferencesOf(AccountKey account) {
        return preferences.computeIfAbsent(account, key -> new LinkedHashMap<>());
    }
}
