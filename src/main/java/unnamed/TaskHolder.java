/*
 * A mutable container: value, context and accountKey are public and can be assigned after
 * construction, while the FlagClient is fixed. TaskFactory reads value when it is called.
 */
package unnamed;

/** Holds the auth task of an account with its context, account key and flag client. */
public final class TaskHolder<T> {
    public AuthTask value;
    public android.content.Context context;
    public String accountKey;
    private final FlagClient client;

    /** An empty holder, filled in later (the biometric prompt's task goes in once it exists). */
    public TaskHolder(int unused) {
        // All three fields start null, including the client, which can't be assigned later.
        this(null, null, null);
    }

    public TaskHolder(Object context, String accountKey, FlagClient client) {
        // The cast throws ClassCastException if context is not an Android Context; null passes.
        this.context = (android.content.Context) context;
        this.accountKey = accountKey;
        this.client = client;
    }

    public FlagClient client() {
        return client;
    }
}
