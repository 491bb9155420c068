// Stand-in for Google Play services (not its code): an account or token request that Play services refused.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
