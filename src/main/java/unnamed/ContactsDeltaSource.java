/*
 * An immutable description of where an account's changed contacts are read from: the source
 * object, the account name, the executor to use, and a kind code stored exactly as given.
 */
package unnamed;

/** Where changed device contacts of an account are read from. */
public final class ContactsDeltaSource {
    public final Object source;
    public final String accountName;
    public final TaskExecutor executor;
    public final int kind;

    public ContactsDeltaSource(Object source, String accountName, TaskExecutor executor, int kind) {
        this.source = source;
        this.accountName = accountName;
        this.executor = executor;
        this.kind = kind;
    }
}
