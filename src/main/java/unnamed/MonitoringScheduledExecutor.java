package unnamed;

/** The monitoring scheduled executor type. */
public class MonitoringScheduledExecutor {

}
