/*
 * Schedules tasks on a single core thread made by the supplied factory, so scheduled tasks run one
 * at a time.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The single-thread scheduler of the notifications library, with threads from the given factory. */
public class MonitoringScheduledExecutor extends ScheduledThreadPoolExecutor {
    public MonitoringScheduledExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
