/*
 * Tracks session state with two flags. start sets started and clears paused, pause sets paused,
 * and reset clears both. configure only stores its four settings and does not change that state.
 */
package unnamed;

/** A media session that can be configured, started, paused and reset. */
public final class PausableSession {
    private boolean started;
    private boolean paused;
    private ConfigSource source;
    private ConfigScope scope;
    private ConfigTarget target;
    private ConfigOptions options;

    public void configure(ConfigSource source, ConfigScope scope, ConfigTarget target, ConfigOptions options) {
        this.source = source;
        this.scope = scope;
        this.target = target;
        this.options = options;
    }

    public void start(StartOptions startOptions) {
        started = true;
        paused = false;
    }

    public boolean isPaused() {
        // A session that was never started counts as paused, so a new or reset session reports
        // true.
        return !started || paused;
    }

    public void pause() {
        paused = true;
    }

    public void reset() {
        started = false;
        paused = false;
    }
}
