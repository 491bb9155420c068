/*
 * Turns the outcome of a phone-number token request into the plugin listener's answer. A token
 * goes back as a string with status 1, and a failure as an INTERNAL error.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.getphonenumber.GetPhoneNumberPlugin;

/** Told the signed token of the user's number: it answers the microapp's request. */
public final class PostCallback implements RequestFutureCallback<Object> {
    private final GetPhoneNumberPlugin plugin;

    public PostCallback(GetPhoneNumberPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object token) {
        // String.valueOf turns a null token into the text "null".
        plugin.listener.sendResponse(((PhoneNumberRequest) request).envelope, 1, String.valueOf(token));
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // A throwable without a message is reported with the text "null".
        plugin.listener.reportError(((PhoneNumberRequest) request).envelope, String.valueOf(t.getMessage()),
                ErrorCode.INTERNAL);
    }
}
