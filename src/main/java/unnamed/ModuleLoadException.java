/*
 * Adds no behaviour: both constructors pass straight to ModuleLoadingException, so a catch of that
 * class or of ScannerInitException also catches this one.
 */
package unnamed;

/**
 * Thrown when a dynamically loaded module (such as the barcode scanner) cannot be loaded; the
 * module loader's name for {@link ModuleLoadingException}.
 */
public class ModuleLoadException extends ModuleLoadingException {
    public ModuleLoadException(String message) {
        super(message);
    }

    public ModuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
