package unnamed;

/** The executor dispatcher type. */
public class ExecutorDispatcher {
    private final TaskExecutor taskExecutor;
    public ExecutorDispatcher(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
