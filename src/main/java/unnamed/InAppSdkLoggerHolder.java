/*
 * Holds the static logger that IsReadyToPayTimeoutHandler uses for JSON parse errors.
 */
package unnamed;

final class InAppSdkLoggerHolder {
    public static final nno logger = nno.h("com/google/nbu/paisa/flutter/plugins/inappsdk/InAppSdkUtils");
}
