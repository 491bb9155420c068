/*
 * A Callable that, when called, reads the auth task stored in a TaskHolder at that moment. The
 * account name and kind are kept as fields, but call does not read them.
 */
package unnamed;

/** Makes the task that loads the settings of an account from a task holder. */
public final class TaskFactory implements java.util.concurrent.Callable<Object> {
    public final TaskHolder holder;
    public final String accountName;
    public final int kind;

    public TaskFactory(Object holder, String accountName, int kind) {
        // The cast throws ClassCastException at construction if holder is another type; null
        // passes the cast and makes call return null.
        this.holder = (TaskHolder) holder;
        this.accountName = accountName;
        this.kind = kind;
    }

    /**
     * The account's settings task: the auth task the holder keeps for the account (null while
     * it has none).
     */
    @Override
    public Object call() {
        // Read at call time rather than at construction, so a task put into the holder later is
        // still seen.
        return holder == null ? null : holder.value;
    }
}
