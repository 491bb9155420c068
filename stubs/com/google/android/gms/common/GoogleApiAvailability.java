// Stand-in for Google Play services (not its code): whether Play services (and the integrity
// service it carries) is on the device. This host has none, so the answer is SERVICE_MISSING, as
// on a phone without Play services.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
