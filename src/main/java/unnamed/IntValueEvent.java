/*
 * Delivers one int to a listener, with the case number choosing the callback: 0 reports an audio
 * session id, 1 a repeat mode, and any other value records a state on a StatsListener.
 */
package unnamed;

public final class IntValueEvent implements ListenerEvent {
    private final int caseId;
    public final int value;

    public IntValueEvent(int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.caseId;
        int v;
        if (i != 0) {
            v = this.value;
            if (i != 1) {
                StatsListener stats = (StatsListener) obj;
                // A value of 1 also sets sawFirstState, which later updates never clear. The state
                // itself is stored either way.
                if (v == 1) {
                    stats.sawFirstState = true;
                    v = 1;
                }
                stats.state = v;
                return;
            }
            PlayerListener listener = (PlayerListener) obj;
            v = PlayerImpl.INIT_TOKEN;
            listener.onRepeatModeChanged(this.value);
            return;
        }
        v = PlayerImpl.INIT_TOKEN;
        ((PlayerListener) obj).onAudioSessionIdChanged(this.value);
    }
}
