/*
 * Returns a package's signing certificates as a list. It picks the package manager call that
 * matches the running API level and never returns null.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Reads the signing certificates of installed packages. */
public final class PackageSignatureUtils {
    private PackageSignatureUtils() {}

    /**
     * The signatures of {@code packageName}: from API 28 the current signers when the package has
     * several, else its rotation history (original certificate first); before that the package's
     * signatures.
     */
    @SuppressWarnings("deprecation")
    public static List<Signature> getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        Signature[] signatures;
        // API 28 added signingInfo, which supports key rotation; on older levels only the
        // signatures field exists, and it is deprecated from 28 on.
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = info.signingInfo;
            // A missing signingInfo gives an empty list instead of a null dereference below.
            if (signingInfo == null) {
                return Collections.emptyList();
            }
            // With several signers there is no rotation history, so the current signers are used;
            // with one signer, the history covers both past and current certificates.
            if (signingInfo.hasMultipleSigners()) {
                signatures = signingInfo.getApkContentsSigners();
            } else {
                signatures = signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        }
        // Arrays.asList wraps the array in a fixed-size list without copying it; a null array
        // becomes an empty list.
        return signatures == null ? Collections.emptyList() : Arrays.asList(signatures);
    }
}
