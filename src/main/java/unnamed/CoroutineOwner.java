package unnamed;

/** The coroutine owner type. */
public class CoroutineOwner {
    public Object runSuspending(ResumingContinuation resumingContinuation) {
        return null;
    }
}
