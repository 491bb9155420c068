/*
 * Holds one File fixed at construction, read within the package.
 */
package unnamed;

import java.io.File;

/** State and operations used by CoroutineTask. */
public final class CachedMedia {
    final File p0;

    public CachedMedia(File arg0) {
        this.p0 = arg0;
    }
}
