package unnamed;

/** Kind of executor token requests run on. */
public interface TaskExecutorType {
}
