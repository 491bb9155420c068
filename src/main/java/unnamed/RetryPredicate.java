package unnamed;

/** Decides whether a failed in-app update request is tried again. */
public class RetryPredicate {

}
