/*
 * Pairs an activity with identity options and builds the phone number hint intent. The action is
 * the class's full name plus ".PHONE_NUMBER_HINT", so renaming or moving the class changes the
 * action. setPackage limits delivery to the Play services package.
 */
package unnamed;

import android.content.Intent;

import android.app.Activity;

/** The identity client of an activity. */
public final class IdentityClientImpl extends IdentityClient {
    /** Action of the phone number hint intent (this project's own name). */
    public static final String ACTION_PHONE_NUMBER_HINT = IdentityClientImpl.class.getName() + ".PHONE_NUMBER_HINT";

    public final Activity activity;
    public final IdentityClientOptions options;

    public IdentityClientImpl(Activity activity, IdentityClientOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * The intent of Play services' phone number hint screen (a host app here): it answers its
     * caller's activity with a "status" and, when a number was picked, "phone_number_hint_result".
     */
    public Intent getPhoneNumberHintIntent() {
        return new Intent(ACTION_PHONE_NUMBER_HINT)
                .setPackage("com.google.android.gms");
    }
}
