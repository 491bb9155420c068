/*
 * Tracks the scan result screen's state. A result event replaces the stored result and hides the
 * details. A detail request shows them. So details appear only after a request made since the
 * latest result.
 */
package unnamed;

import android.app.Activity;

/**
 * The peer of the Diwali scan result screen: it keeps the latest scan result its pages report,
 * and whether its details are shown (a new result hides them).
 */
public final class DiwaliScanResultPeer {
    public final Activity activity;
    /** The latest scan result, or null before any. */
    public String result;
    /** Whether the details of the result are shown. */
    public boolean detailsShown;

    public DiwaliScanResultPeer(Activity activity) {
        this.activity = activity;
    }

    public void onScanResult(ScanResultEvent event) {
        result = event.result;
        // Resets on every new result so the previous scan's details are not left showing.
        detailsShown = false;
    }

    public void onDetailRequested(ScanResultDetailEvent event) {
        detailsShown = true;
    }
}
