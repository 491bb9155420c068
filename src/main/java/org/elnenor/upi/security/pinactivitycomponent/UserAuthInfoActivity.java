/*
 * Shows a fixed message and one button that opens the system security settings.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

/**
 * Tells the user that a screen lock is needed before credentials can be stored, and offers the
 * security settings to set one.
 */
public class UserAuthInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_auth_info);
        ((TextView) findViewById(R.id.user_auth_message)).setText(R.string.user_auth_required);
        Button settings = findViewById(R.id.user_auth_settings);
        settings.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            // Finishing right after starting settings takes this screen off the back stack, so
            // returning from settings lands on the screen below it.
            finish();
        });
    }
}
