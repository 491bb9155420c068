/*
 * Handles the result of a Barhopper module download for a QrScannerPlugin. Either outcome first
 * clears the plugin's pending download. A failure is logged and reported as event 1 with a code
 * derived from the throwable, and a success tries to open the scanner through the GMSCore
 * provider.
 */
package unnamed;

import android.os.RemoteException;

final class ModuleDownloadCallback implements AsyncCallback {
    /**
     * While true, both callbacks ignore the outcome.
     */
    public boolean finished;
    final QrScannerPlugin owner;
    public final Future2 task;

    public ModuleDownloadCallback(QrScannerPlugin plugin, Future2 task) {
        owner = plugin;
        this.task = task;
    }

    @Override
    public final void onFailure(Throwable e) {
        if (!finished) {
            QrScannerPlugin owner = this.owner;
            QrScannerPlugin.clearPendingDownload(owner);
            ActivityContextProvider.logFailure(QrScannerPlugin.logger2.atError(), "Barhopper GMSCore module download failed.",
                    "com/google/android/flutter/plugins/qrscanner/QrScannerGmsCoreListener$ModuleDownloadCallback",
                    "onFailure", '\u0100', "QrScannerGmsCoreListener.java", e);
            owner.sendEvent(1, QrScannerPlugin.errorCode(e));
        }
    }

    @Override
    public final void onSuccess(Object o) {
        Void result = (Void) o;
        if (!finished) {
            QrScannerPlugin owner = this.owner;
            QrScannerPlugin.clearPendingDownload(owner);
            // Success opens the scanner only when the GMSCore path is still active and the scanner
            // is not already open; otherwise nothing is sent.
            if (owner.gmsCoreActive) {
                InstanceHandle handle = owner.gmsCoreProvider;
                if (!((BarcodeScannerWrapper) handle.get()).isScannerOpen()) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((BarcodeScannerWrapper) handle.get()).openScanner(owner.getAppContext());
                    } catch (ScannerInitException | RemoteException | RuntimeException e) {
                        Exception failure = e;
                        ActivityContextProvider.logFailure(QrScannerPlugin.logger2.atError(), "Barhopper GMSCore module installed but still failed to initialize.",
                                "com/google/android/flutter/plugins/qrscanner/QrScannerGmsCoreListener",
                                "handleModuleInstalled", '\u00c6', "QrScannerGmsCoreListener.java", failure);
                        // Event 2 marks a module that installed but still failed to open, kept
                        // apart from event 1 for a failed download.
                        owner.sendEvent(2, QrScannerPlugin.errorCode(failure));
                    }
                }
            }
        }
    }
}
