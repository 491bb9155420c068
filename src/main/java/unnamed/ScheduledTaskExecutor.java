package unnamed;

/** An executor service that also runs tasks after a delay; it can schedule timeouts too. */
public interface ScheduledTaskExecutor extends TimeoutScheduler {
}
