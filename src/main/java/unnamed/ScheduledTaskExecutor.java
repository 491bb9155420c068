package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** An executor service that also runs tasks after a delay. */
public interface ScheduledTaskExecutor extends ScheduledExecutorService {
}
