package unnamed;

/** Base of the app's background tasks: a name and the work to run. */
public abstract class BaseTask implements Runnable {
}
