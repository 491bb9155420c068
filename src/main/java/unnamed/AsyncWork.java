/*
 * One-method callback whose call may fail with IOException before returning its jib.
 */
package unnamed;

import java.io.IOException;

/** Work that starts asynchronously and returns its pending result. */
public interface AsyncWork {
    jib call() throws IOException;
}
