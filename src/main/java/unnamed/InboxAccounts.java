/*
 * Gives each account name a stable local id kept in private shared preferences, and lists the
 * accounts from those entries. It also marks all of an account's stored threads as read through
 * the thread store. Ids count up from 1 through a counter stored next to the name-to-id entries.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The accounts whose notifications the inbox stores: each account name gets a local id on first
 * use, kept in the preferences "gnp_inbox_accounts" (the id names the account's inbox database).
 */
public final class InboxAccounts implements ThreadStateUpdater {
    /**
     * Per-account keys are this prefix plus the account name; the counter key does not start with
     * it, so getAccounts skips it.
     */
    private static final String ID_PREFIX = "account_id_";
    private static final String NEXT_ID = "next_account_id";
    /** The proto numbers of a thread's read states. */
    static final int READ = 1;
    static final int UNREAD = 2;

    private final SharedPreferences preferences;
    private final ThreadDataStore threadStore;

    public InboxAccounts(Context context, ThreadDataStore threadStore) {
        this.preferences = context.getSharedPreferences("gnp_inbox_accounts", Context.MODE_PRIVATE);
        this.threadStore = threadStore;
    }

    @Override
    public synchronized Account2 resolve(AccountBase account) {
        // Only an AccountName with a name resolves; any other account, or a null name, gives null.
        if (!(account instanceof AccountName) || ((AccountName) account).name() == null) {
            return null;
        }
        String name = ((AccountName) account).name();
        long id = preferences.getLong(ID_PREFIX + name, -1L);
        // -1 means no id yet. Example: the first name "a" gets 1 and the counter becomes 2, then
        // "b" gets 2, and "a" again returns 1.
        if (id < 0) {
            id = preferences.getLong(NEXT_ID, 1L);
            // commit writes synchronously and the method is synchronized, so two callers on this
            // instance cannot take the same counter value.
            preferences.edit().putLong(ID_PREFIX + name, id).putLong(NEXT_ID, id + 1).commit();
        }
        return new Account2(id, name, null);
    }

    /** Every account the inbox has stored threads for. */
    public synchronized List<Account2> getAccounts() {
        List<Account2> accounts = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(ID_PREFIX)) {
                // The stored value is cast to Long because resolve writes it with putLong.
                accounts.add(new Account2((Long) entry.getValue(), entry.getKey().substring(ID_PREFIX.length()), null));
            }
        }
        return accounts;
    }

    @Override
    public void updateReadState(Account2 account, Long accountId, ActionKind kind) {
        List<String> ids = new ArrayList<>();
        for (Object thread : threadStore.listThreads(account)) {
            ids.add(((InboxThread) thread).threadId);
        }
        // All of the account's thread ids go into one updateWithTags call together with the read
        // update.
        threadStore.updateWithTags(account, readUpdate(), ids.toArray(new String[0]));
    }

    /** A thread state update that sets the read state to read. */
    static ThreadStateUpdateProto readUpdate() {
        // The update sets readState to READ (1), the only field this method sets.
        kvp builder = ThreadStateUpdateProto.DEFAULT_INSTANCE.m();
        if (!builder.b.B()) {
            builder.t();
        }
        ((ThreadStateUpdateProto) builder.b).readState = READ;
        return (ThreadStateUpdateProto) builder.q();
    }
}
