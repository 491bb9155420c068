package unnamed;

/** The media event listener contract. */
public interface MediaEventListener {
    void onUpstreamDiscarded(int value, MediaPeriodKey mediaPeriodKey, MediaLoadInfo mediaLoadInfo);
    void onDownstreamFormatChanged(int value, MediaPeriodKey mediaPeriodKey, MediaLoadInfo mediaLoadInfo);
}
