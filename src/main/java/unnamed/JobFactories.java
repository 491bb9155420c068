/*
 * Creates the restart job from a factory, binding the restart handler to a fixed key and job id.
 */
package unnamed;

/** Builds the notification library's jobs that the graph does not build inline. */
public final class JobFactories {
    /** The job id of the restart job; the notification-received job uses 5. */
    static final int RESTART_JOB_ID = 4;

    private JobFactories() {}

    /** The job that runs the restart handler, under the key its handler is registered with. */
    public static ChimeJob createRestartJob(ChimeJobFactory factory, RestartJobHandler handler) {
        // The key string and id 4 are fixed, so every call gives a job with the same identity.
        return factory.create(handler, "restart_job_handler_key", RESTART_JOB_ID);
    }
}
