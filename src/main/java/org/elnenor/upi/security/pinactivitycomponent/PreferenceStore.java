/*
 * Reads and writes strings in the app-private NPCIPreferences file; getPref returns the given
 * default for a missing key.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("NPCIPreferences", Context.MODE_PRIVATE);
    }

    public String getPref(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putPref(String key, String data) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, data);
        // commit writes synchronously and blocks the calling thread until done; its success result
        // is ignored.
        editor.commit();
    }
}
