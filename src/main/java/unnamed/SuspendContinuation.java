package unnamed;

/** The continuation of a suspended call, resumed with its result. */
public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {}
