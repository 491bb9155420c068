package unnamed;

public final class TimelineOrItemEvent implements ListenerEvent {
    private final int caseId;
    public final Object payload;
    public final int reason;

    public TimelineOrItemEvent(Object payload, int reason, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        // A nonzero caseId expects a PlaybackSnapshot and reports its timeline. A caseId of 0
        // expects a MediaItem for a media item transition.
        if (this.caseId != 0) {
            PlayerListener listener = (PlayerListener) obj;
            int i = PlayerImpl.INIT_TOKEN;
            i = this.reason;
            listener.onTimelineChanged(((PlaybackSnapshot) this.payload).timeline, i);
            return;
        }
        PlayerListener listener = (PlayerListener) obj;
        int i = PlayerImpl.INIT_TOKEN;
        i = this.reason;
        listener.onMediaItemTransition((MediaItem) this.payload, i);
    }
}
