/*
 * Derives a calling app's identity for payment and deep-link callers. resolve looks up the
 * package's signing info through PackageManager, picks the first certificate, and hashes it with
 * SHA-256 into hex. A null package, a missing package, missing signing info or an empty
 * certificate array all yield Absent.INSTANCE. describe forwards to PaymentDataUtil.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The signing certificate of a calling app, for payment and deep-link callers. */
public final class CallingAppResolver {
    private CallingAppResolver() {}

    /**
     * The SHA-256 of the package's first signing certificate as lower-case hex; absent when the
     * package is not installed or has no certificate.
     */
    public static CallingApp resolve(Context context, String packageName) {
        // Returns Absent.INSTANCE straight away, without querying PackageManager.
        if (packageName == null) {
            return Absent.INSTANCE;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo == null) {
                return Absent.INSTANCE;
            }
            // When there are several signers, the current APK signers are used; otherwise the
            // certificate history is used.
            Signature[] signatures = info.signingInfo.hasMultipleSigners()
                    ? info.signingInfo.getApkContentsSigners()
                    : info.signingInfo.getSigningCertificateHistory();
            if (signatures == null || signatures.length == 0) {
                return Absent.INSTANCE;
            }
            // Only the first certificate is hashed, so two apps that share that certificate give
            // the same result.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x formats a Byte as unsigned, so byte -1 becomes "ff" and byte 10 becomes
                // "0a". The 32 digest bytes therefore give a 64-character string.
                hex.append(String.format("%02x", b));
            }
            return CallingApp.of(hex.toString());
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return Absent.INSTANCE;
        }
    }

    /**
     * The calling app's package, version, signatures and metadata with the intent's data string
     * ({@link PaymentDataUtil#getAppIntentInfo}).
     */
    public static AppIntentInfo describe(String callingPackage, Context context, android.content.Intent intent) {
        return PaymentDataUtil.getAppIntentInfo(callingPackage, context, intent);
    }
}
