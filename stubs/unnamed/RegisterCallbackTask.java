package unnamed;

/**
 * Registers for the device compliance result on the client's executor and completes the task
 * source with it. Without Play services on the device the check cannot run, so the task fails.
 */
public final class RegisterCallbackTask implements Runnable {
    private final Object client;
    private final ResultTaskSource taskSource;
    public final int kind;

    public RegisterCallbackTask(Object client, ResultTaskSource taskSource, int kind) {
        this.client = client;
        this.taskSource = taskSource;
        this.kind = kind;
    }

    @Override
    public void run() {
        taskSource.setException(new IllegalStateException("Device compliance check is not available: " + client));
    }
}
