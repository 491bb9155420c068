/*
 * Records the prompt's outcome as stored consent first, then acts on it: allowed sends the number,
 * denied returns the request to the consent path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.getphonenumber.GetPhoneNumberPlugin;

/**
 * Told the user's answer to the prompt offering a microapp the phone number: the answer is kept
 * as the microapp's consent; allowed, the number is signed for it, else the microapp is refused.
 */
public final class ActivityResultListener implements ActivityResultCallback {
    private final GetPhoneNumberPlugin plugin;

    public ActivityResultListener(GetPhoneNumberPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data, Object payload) {
        PhoneNumberRequest request = (PhoneNumberRequest) payload;
        // Only RESULT_OK allows; RESULT_CANCELED or any other code is treated as a denial.
        boolean allowed = resultCode == Activity.RESULT_OK;
        // Falls back to DEFAULT_INSTANCE so appId can be read even when the envelope has no args.
        RequestArgs args = request.envelope.args != null ? request.envelope.args : RequestArgs.DEFAULT_INSTANCE;
        new PermissionStore(plugin.fragment.getContext()).setConsent(args.appId, IdentifierType.PHONE_NUMBER,
                allowed ? PermissionState.GRANTED : PermissionState.DENIED);
        if (allowed) {
            plugin.postPhoneNumber(request);
        } else {
            // Set before requestConsent, which therefore receives the request already marked
            // denied.
            request.permissionDenied = true;
            plugin.requestConsent(request);
        }
    }
}
