/*
 * Holds the optional connection to the update service and a shared log. While connection is null,
 * callers use unavailableTask(), which builds a PendingTask whose supplier throws
 * IllegalStateException, runs it, and returns it holding that failure. Log formats one string
 * argument into its message and writes it at INFO through java.util.logging.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The connection to the Play in-app update service. {@link #connection} is null while the
 * service is not bound; calls then get {@link #unavailableTask()} instead.
 */
public class UpdateService {
    public static final Log LOGGER = new Log();

    /** The bound service queue requests are posted to, or null. */
    public Connection connection;

    /** The connection to the bound service: runs posted requests once the service is bound. */
    public interface Connection {
        void post(Runnable request, TaskSource source);
    }

    /** A task that has already failed because the update service is not available. */
    public static Object unavailableTask() {
        // The supplier always throws, so the returned task can only hold a failure.
        PendingTask<Object> task = new PendingTask<>(() -> {
            throw new IllegalStateException("The Play Store is not installed here, so no update can be asked for");
        });
        task.run();
        return task;
    }

    /** The update service log. */
    public static final class Log {
        private final Logger logger = Logger.getLogger("AppUpdateService");

        public void info(String format, String argument) {
            // String.format runs before the level check, so formatting happens even when INFO is
            // off, and a format with two or more placeholders throws
            // MissingFormatArgumentException.
            logger.log(Level.INFO, String.format(format, argument));
        }
    }
}
