package unnamed;

/** The continuation handle contract. */
public interface ContinuationHandle {

}
