package unnamed;

/** Collects contacts when a collecting coroutine resumes. */
public interface ResumeCallback {
}
