package unnamed;

/** The retry predicate type. */
public class RetryPredicate {

}
