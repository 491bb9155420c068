package unnamed;

/**
 * The GrowthKit event logger: logs the plugin's Clearcut and visual-element events under its log
 * source name, handing the built events to {@link #executor} and {@link #source}.
 */
public final class EventKeeper extends EventLogger {
    /** A plain executor service is made listening, as the plugin submits its log steps to it. */
    public EventKeeper(Object name, Object executor, Object source) {
        super(name, executor instanceof java.util.concurrent.ExecutorService && !(executor instanceof TaskExecutor)
                ? ArrayUtils.listening((java.util.concurrent.ExecutorService) executor) : executor, source);
    }
}
