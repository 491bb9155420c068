/*
 * Single-method interface: recover takes the failure and the policy to apply and returns a jib for
 * the recovery.
 */
package unnamed;

import java.io.IOException;

/**
 * A file-backed store that can recover after reading its file failed: it applies its
 * {@link ErrorPolicy} (for example, resets the file to its default content) and completes when
 * the store is usable again.
 */
public interface StoreRecovery {
    jib recover(IOException error, ErrorPolicy policy);
}
