package org.elnenor.upi.security.pinactivitycomponent;

/**
 * Logging hooks; all methods are no-ops.
 */
public abstract class LogUtils {

    /**
     * @param timeStamp DateTime
     * @param message   Log Message
     */
    public static void logEvent(String timeStamp, String message) {
    }

    /**
     * @param e Exception
     */
    public static void logError(Exception e) {
    }

    /**
     * @param message Log Message
     * @param e       Exception
     */
    public static void logError(String message, Exception e) {
    }

    /**
     * @param e Exception
     */
    public static void logWarning(Exception e) {
    }

    /**
     * @param message Log Message
     */
    public static void logInfo(String message) {
    }

    /**
     * @param tag     Debug Tag
     * @param message Log Message
     */
    public static void logInfo(String tag, String message) {
    }


    /**
     * @param message Log Message
     */
    public static void logDebug(String message) {
    }

    /**
     * @param tag     Debug Tag
     * @param message Log Message
     */
    public static void logDebug(String tag, String message) {
    }
}
