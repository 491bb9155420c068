/*
 * Tells a PlayerListener that skipping silence was switched on or off, passing the flag captured
 * at construction.
 */
package unnamed;

public final class SkipSilenceEvent implements ListenerEvent {
    public final boolean skipSilenceEnabled;

    public SkipSilenceEvent(boolean skipSilenceEnabled) {
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListener playerListener = (PlayerListener) listener;
        int token = SurfaceCallbacks.DEFAULT_REASON;
        playerListener.onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
    }
}
