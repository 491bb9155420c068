/*
 * An InstanceProvider whose get is narrowed to return a TaskScheduler.
 */
package unnamed;

/** Provides the task scheduler to the injection graph. */
public interface TaskSchedulerFactory extends InstanceProvider {
    @Override
    TaskScheduler get();
}
