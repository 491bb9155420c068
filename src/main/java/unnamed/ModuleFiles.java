/*
 * Builds module file paths under a base directory, one subfolder per module.
 */
package unnamed;

import java.io.File;

/** Files of a downloaded module: each module has its own folder under the base directory. */
public final class ModuleFiles {
    private ModuleFiles() {}

    /** baseDir/moduleName/fileName. */
    public static File resolve(String moduleName, String fileName, File baseDir) {
        // Only builds the path and creates or checks nothing on disk. For example, module
        // "scanner" and file "lib.so" under /data/files give /data/files/scanner/lib.so.
        return new File(new File(baseDir, moduleName), fileName);
    }
}
