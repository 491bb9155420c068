/*
 * Carries a scheduler reference and several job slots. execute returns null for any wrapper it is
 * given.
 */
package unnamed;

/** State and operations used by ContinuationWrapper, CoroutineTask2. */
public final class JobRegistry {
    public Object schedulerLazy;
    public JobSpec firstJob;
    public Object secondJob;
    public Object thirdJob;
    public JobSpec optionalJob;

    public Object execute(ContinuationWrapper arg0) {
        return null;
    }
}
