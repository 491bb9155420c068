package unnamed;

/** Context a background task runs in. */
public interface TaskContext {
}
