/*
 * Carries one mutable File reference that other code sets and reads directly.
 */
package unnamed;

import java.io.File;

/** State and operations used by AppSearchUtils. */
public final class FileRequest {
    public File file;
}
