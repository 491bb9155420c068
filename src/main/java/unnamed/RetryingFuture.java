package unnamed;

import java.util.logging.Logger;

/** A future that re-runs a failed call while its retry policy allows, on a backing executor. */
public class RetryingFuture {
    public static final Logger logger = Logger.getLogger(RetryingFuture.class.getName());
}
