/*
 * An InstanceProvider whose get is narrowed to return a TaskTracker.
 */
package unnamed;

/** Provides the task tracker to the injection graph. */
public interface TaskTrackerFactory extends InstanceProvider {
    @Override
    TaskTracker get();
}
