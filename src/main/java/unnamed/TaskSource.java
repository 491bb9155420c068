package unnamed;

/** The task source type. */
public class TaskSource {
    public ApiTask task;
}
