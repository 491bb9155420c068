/*
 * Callbacks for the start, finish, retry and cancel of a scan, plus getResult returning an
 * IntentHandlerProvider.
 */
package unnamed;

public interface ScanCallbacks {

    void onScanStarted();

    void onScanFinished();

    void onRetry();

    void onCancel();

    IntentHandlerProvider getResult();
}
