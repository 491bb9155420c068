package unnamed;

/** Runs suspending work on behalf of its owner. */
public class CoroutineOwner {
    public Object runSuspending(ResumingContinuation resumingContinuation) {
        return null;
    }
}
