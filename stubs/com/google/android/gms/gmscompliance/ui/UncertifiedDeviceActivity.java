// Stand-in for Google Play services (not its code): the screen about an uncertified device; here it closes at once.
package com.google.android.gms.gmscompliance.ui;

import android.app.Activity;
import android.os.Bundle;

public class UncertifiedDeviceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
