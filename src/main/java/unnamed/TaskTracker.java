package unnamed;

/** State and operations used by ComponentFactory2. */
public final class TaskTracker {

}
