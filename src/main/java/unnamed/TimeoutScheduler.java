package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Schedules timeouts for pending operations: a {@link ScheduledExecutorService}. */
public interface TimeoutScheduler extends ScheduledExecutorService {}
