package unnamed;

/** The scope (dispatcher and lifetime) in which coroutine-style tasks are launched. */
public interface TaskScope extends CoroutineScope {}
