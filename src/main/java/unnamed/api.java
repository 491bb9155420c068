/*
 * Immutable holder of the target File, in the public field a.
 */
package unnamed;

import java.io.File;

/**
 * Where a captured picture is saved: the file {@link #a}.
 */
public final class api {
    public final File a;

    public api(File file) {
        this.a = file;
    }
}
