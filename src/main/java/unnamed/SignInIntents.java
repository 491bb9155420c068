/*
 * Builds an explicit intent aimed at the Play services package, with the options carried as a
 * Parcelable extra under EXTRA_OPTIONS.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Builds the intent that asks Play services (a host app, not installed here) for its sign-in
 * screen with the given options; callers may change its action afterwards (fallback or
 * no-implementation flows). The action and extra are this project's own names.
 */
public final class SignInIntents {
    public static final Config.Logger logger = new Config.Logger("SignInIntents");

    /** Action of the sign-in intent. */
    public static final String ACTION_SIGN_IN = SignInIntents.class.getName() + ".SIGN_IN";
    /** Extra holding the {@link GoogleSignInOptions}. */
    public static final String EXTRA_OPTIONS = "options";

    private SignInIntents() {}

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms")
                .putExtra(EXTRA_OPTIONS, options);
    }
}
