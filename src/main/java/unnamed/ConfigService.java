package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** An executor service that also runs work after a delay. */
public interface ConfigService extends ScheduledExecutorService {
}
