package unnamed;

/** Makes the task that loads the settings of an account from a task holder. */
public final class TaskFactory {
    public final TaskHolder holder;
    public final String accountName;
    public final int kind;

    public TaskFactory(Object holder, String accountName, int kind) {
        this.holder = (TaskHolder) holder;
        this.accountName = accountName;
        this.kind = kind;
    }
}
