/*
 * Groups what loading one module needs. Every field except cachedBytes is fixed at construction;
 * cachedBytes lets the program file be read once and then reused.
 */
package unnamed;

import java.io.File;

/** A module to load: its info message, program file and the PCA config/custom files. */
public final class ModuleSpec {
    public final ModuleInfo info;
    public final File file;
    public final File configFile;
    public final File customFile;
    /** The program file's bytes once read; null until a read succeeds. */
    public byte[] cachedBytes;

    public ModuleSpec(ModuleInfo info, File file, File configFile, File customFile) {
        this.info = info;
        this.file = file;
        this.configFile = configFile;
        this.customFile = customFile;
    }
}
