/*
 * Callback interface; each method receives an int, the period key and the load information of one
 * event.
 */
package unnamed;

/** Hears media source events: discarded data and format changes. */
public interface MediaEventListener {
    void onUpstreamDiscarded(int value, MediaPeriodKey mediaPeriodKey, MediaLoadInfo mediaLoadInfo);
    void onDownstreamFormatChanged(int value, MediaPeriodKey mediaPeriodKey, MediaLoadInfo mediaLoadInfo);
}
