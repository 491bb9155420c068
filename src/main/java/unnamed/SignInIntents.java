package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Builds the intent that starts the Google sign-in screen of this app for the given options;
 * callers may change its action afterwards (fallback or no-implementation flows).
 */
public final class SignInIntents {
    public static final Config.Logger logger = new Config.Logger("SignInIntents");

    private SignInIntents() {}

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClassName(context, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        Bundle config = new Bundle();
        config.putParcelable("config", options);
        intent.putExtra("config", config);
        return intent;
    }
}
