/*
 * Writes each decoder error to the Android error log under the tag Barhopper, as "Decoder error
 * <code>: <text>".
 */
package unnamed;

import android.util.Log;

/** Logs the errors the barcode decoder reports, by code and text. */
public class BarhopperErrorLogger {
    public void logError(int code, String text) {
        Log.e("Barhopper", "Decoder error " + code + ": " + text);
    }
}
