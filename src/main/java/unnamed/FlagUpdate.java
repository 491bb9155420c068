package unnamed;

/** State and operations used by CaseRunnable, ScanQRAppWidgetReceiver. */
public final class FlagUpdate {

}
