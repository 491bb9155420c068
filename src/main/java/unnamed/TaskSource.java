package unnamed;

/** The source side of a task: completing it completes the task handed out to callers. */
public class TaskSource {
    public ApiTask task;
}
