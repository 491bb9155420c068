/*
 * Fires a fixed, data-free listener event chosen by case number. Case 0 signals the first rendered
 * frame, and case 1 reports a newly built playback error to a PlayerListener. Every other case
 * only casts its argument to StatsListener and does nothing more, so a wrong listener type still
 * throws ClassCastException.
 */
package unnamed;

public final class PlayerEventSwitch implements ListenerEvent {
    /**
     * Values of 2 and above, including any outside 0 to 19, need a StatsListener and have no
     * effect beyond the cast.
     */
    private final int caseId;

    public PlayerEventSwitch(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void invoke(Object obj) {
        StatsListener stats;
        switch (this.caseId) {
            case 0:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
            case 1:
                PlayerListener listener = (PlayerListener) obj;
                int i = PlayerImpl.INIT_TOKEN;
                // A new failure is made on each invoke, so each call gets its own error instance.
                PlayerFailure failure = new PlayerFailure(1);
                // Uses the same argument values as SurfaceCallbacks.reportError, with the new
                // PlayerFailure(1) as the cause.
                listener.onPlayerError(new PlaybackError(2, failure, 1003, null, -1, null, 4, null, false));
                return;
            case 2:
                stats = (StatsListener) obj;
                return;
            case 3:
                stats = (StatsListener) obj;
                return;
            case 4:
                stats = (StatsListener) obj;
                return;
            case 5:
                stats = (StatsListener) obj;
                return;
            case 6:
                stats = (StatsListener) obj;
                return;
            case 7:
                stats = (StatsListener) obj;
                return;
            case 8:
                stats = (StatsListener) obj;
                return;
            case 9:
                stats = (StatsListener) obj;
                return;
            case 10:
                stats = (StatsListener) obj;
                return;
            case 11:
                stats = (StatsListener) obj;
                return;
            case 12:
                stats = (StatsListener) obj;
                return;
            case 13:
                stats = (StatsListener) obj;
                return;
            case 14:
                stats = (StatsListener) obj;
                return;
            case 15:
                stats = (StatsListener) obj;
                return;
            case 16:
                stats = (StatsListener) obj;
                return;
            case 17:
                stats = (StatsListener) obj;
                return;
            case 18:
                stats = (StatsListener) obj;
                return;
            case 19:
                stats = (StatsListener) obj;
                return;
            default:
                stats = (StatsListener) obj;
                return;
        }
    }
}
