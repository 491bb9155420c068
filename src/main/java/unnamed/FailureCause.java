package unnamed;

/** The cause of a failure. */
public interface FailureCause {

}
