// Stand-in for Google Play services (not its code): the screen about an uncertified device; here it just closes.
package com.google.android.gms.gmscompliance.ui;

public class UncertifiedDeviceActivity extends android.app.Activity {
}
