/*
 * Adds no behavior of its own: construction passes name, executor and source straight to
 * EventLogger, whose methods do all the logging.
 */
package unnamed;

/**
 * The GrowthKit event logger: logs the plugin's Clearcut and visual-element events under its log
 * source name, handing the built events to {@link #executor} and {@link #source}.
 */
public final class EventKeeper extends EventLogger {
    public EventKeeper(Object name, Object executor, Object source) {
        super(name, executor, source);
    }
}
