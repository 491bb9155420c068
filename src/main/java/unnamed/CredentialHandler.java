/*
 * Pairs a CredentialRequestSession with a Handler. Both are fixed at construction and read
 * directly by same-package code.
 */
package unnamed;

import android.os.Handler;

/** State and operations used by CredentialRequestSession. */
public final class CredentialHandler {
    final CredentialRequestSession p0;
    final Handler p1;

    public CredentialHandler(CredentialRequestSession arg0, Handler arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
