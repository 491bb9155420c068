/*
 * Looks up a package's signing info through PackageManager and wraps the outcome in a Verification
 * holding a pass flag and, on failure, a reason text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Checks that a calling package is installed and signed. */
public final class SignatureVerifier {
    private final Context context;

    private SignatureVerifier(Context context) {
        // Keeping the application context avoids holding on to an Activity; each getInstance call
        // still makes a new object.
        this.context = context.getApplicationContext();
    }

    public static SignatureVerifier getInstance(Context context) {
        return new SignatureVerifier(context);
    }

    /** Same as {@link #getInstance}. */
    public static SignatureVerifier forContext(Context context) {
        return getInstance(context);
    }

    @SuppressLint("PackageManagerGetSignatures")
    public Verification checkPackage(String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // A package counts as signed when at least one signature is returned, and then the
            // reason is null. Otherwise, for package "a.b", the reason reads "a.b is not signed".
            boolean signed = info.signatures != null && info.signatures.length > 0;
            return new Verification(signed, signed ? null : packageName + " is not signed");
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed fails with a reason rather than an exception.
            return new Verification(false, packageName + " is not installed");
        }
    }

    /** Same as {@link #checkPackage}. */
    public Verification verifyPackage(String packageName) {
        return checkPackage(packageName);
    }
}
