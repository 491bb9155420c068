package unnamed;

/** The composite scheduled executor type. */
public class CompositeScheduledExecutor {

}
