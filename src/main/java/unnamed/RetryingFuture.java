package unnamed;

/** The retrying future type. */
public class RetryingFuture {
    public static Logger logger;
}
