/*
 * Holds the output File in the final field a, unchanged.
 */
package unnamed;

import java.io.File;

/** Where a captured image is saved: the output file. */
public final class zk {
    public final File a;

    public zk(File file) {
        this.a = file;
    }
}
