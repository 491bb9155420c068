/*
 * Provides a scope whose launch hands work straight to the given executor; runSuspending always
 * returns null.
 */
package unnamed;

/** Runs suspending work on behalf of its owner. */
public class CoroutineOwner implements CoroutineScopeProvider {
    public Object runSuspending(ResumingContinuation resumingContinuation) {
        return null;
    }

    @Override
    public void launch(java.util.concurrent.Executor context, Runnable work) {
        context.execute(work);
    }
}
