/*
 * Runs a suspended step directly. a asks c for a fresh task bound to the given continuation, then
 * runs that task's body b at once. The body casts owner, account and argument to the types its
 * case number calls for. They must match, because a mismatch throws ClassCastException.
 */
package unnamed;

import java.util.List;

/**
 * A suspending block run to completion on the caller's thread, picked by case number: cases 8 and
 * 9 fetch preferences (9 waits for the network), 10 and 11 set one (11 waits); case 15 looks up
 * an account's inbox threads by id (as {@link ChimeThread}s, in stored order); case 16, an inbox
 * state change, completes with no value.
 */
public class PreferenceTask extends mnm implements moi {
    private final Object owner;
    private final Object account;
    private final Object argument;
    private final int caseId;

    public PreferenceTask(Object owner, Object account, Object argument, mmt continuation, int caseId) {
        super(2, continuation);
        this.owner = owner;
        this.account = account;
        this.argument = argument;
        this.caseId = caseId;
    }

    /** The blocking variant of the same case; the last argument only selects this constructor. */
    public PreferenceTask(Object owner, Object account, Object argument, mmt continuation, int caseId, Object unused) {
        this(owner, account, argument, continuation, caseId);
    }

    @Override
    public Object a(Object scope, Object continuation) {
        // c builds a new task from this task's fields and the given continuation. The scope
        // argument plays no part in it.
        return ((PreferenceTask) c(scope, (mmt) continuation)).b(null);
    }

    @Override
    public Object b(Object result) {
        switch (caseId) {
            case 8:
            case 9:
                // Case 9 passes true as the last argument and case 8 passes false; otherwise the
                // two calls are the same.
                return ((PreferenceRepository) owner).doFetchPreferences((AccountBase) account, (List) argument, caseId == 9);
            case 10:
            case 11:
                // Case 11 passes true as the last argument and case 10 passes false, just like the
                // fetch cases above.
                return ((PreferenceRepository) owner).doSetPreference((AccountBase) account, (PreferenceUpdate) argument, caseId == 11);
            case 15: {
                InboxNotificationHandler inbox = (InboxNotificationHandler) owner;
                // The caller's account is first resolved to its stored Account2, and that account
                // is what the storage query is keyed on.
                Account2 stored = inbox.threadMessenger.resolve((AccountBase) account);
                List<ChimeThread> threads = new java.util.ArrayList<>();
                // The argument list of tag strings becomes a String array for the query. An empty
                // list queries with an empty array.
                for (Object thread : inbox.threadStorage.queryByTags(stored, (String[]) ((List) argument).toArray(new String[0]))) {
                    threads.add(ThreadConverter.toChimeThread((InboxThread) thread));
                }
                // Each stored thread is converted one by one, and the resulting AidList keeps the
                // order the storage query returned.
                return AidList.of(threads.toArray());
            }
            default:
                // Every other case number, 16 included, returns null without touching the owner or
                // the arguments.
                return null;
        }
    }

    @Override
    public mmt c(Object value, mmt completion) {
        return new PreferenceTask(owner, account, argument, completion, caseId);
    }
}
