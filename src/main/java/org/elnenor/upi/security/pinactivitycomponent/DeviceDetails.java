/*
 * Gathers identifying device and app facts into one JSON string. Each call reads them fresh from
 * the context, Build and the secure settings.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/** The device facts sent with a credential when the caller asks for them ("getDeviceDetails"). */
public class DeviceDetails {
    public final Context context;

    public DeviceDetails(Context context) {
        this.context = context;
    }

    /** JSON text with the app id, OS, model, manufacturer and Android id. */
    public String getDetails() {
        JSONObject details = new JSONObject();
        try {
            details.put("appId", context.getPackageName());
            details.put("os", "Android " + Build.VERSION.RELEASE);
            // osVersion is the numeric SDK level, while os carries the release string.
            details.put("osVersion", Build.VERSION.SDK_INT);
            details.put("model", Build.MODEL);
            details.put("manufacturer", Build.MANUFACTURER);
            // ANDROID_ID is read through the stored context's content resolver.
            details.put("deviceId", Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException e) {
            // Values are plain strings and ints; put does not fail for them.
        }
        // If a put did throw, the keys added before it would still be returned.
        return details.toString();
    }
}
