/*
 * Declares the authentication callbacks a subclass implements: an error with a code and a message,
 * a failed attempt, and a success carrying an rg result.
 */
package unnamed;

import android.content.Intent;

/** The base of DeviceLockAuthCallback; subclasses supply the abstract operations. */
public abstract class rf {
    public static void aS(Object arg0) {
    }

    public static void aP(String arg0) {
    }

    public static void aO(boolean arg0, String arg1) {
    }

    public static void y(Object arg0, Intent arg1, String arg2) {
    }

    public abstract void onAuthenticationError(int errorCode, CharSequence errString);

    public abstract void onAuthenticationFailed();

    public abstract void onAuthenticationSucceeded(rg authResult);
}
