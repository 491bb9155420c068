package unnamed;

/** A handle that resumes a suspended computation. */
public interface ContinuationHandle extends Completion {

}
