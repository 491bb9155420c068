package unnamed;

/** Called with the exception of a task that failed; see {@link FailureListener}. */
public interface TaskFailureListener extends FailureListener {
}
