/*
 * Sits between ScannerInitException and ModuleLoadException and adds no fields; the message and
 * optional cause go up unchanged.
 */
package unnamed;

/**
 * A dynamically loaded module could not be loaded. {@link ModuleLoadException}, which the module
 * loader throws, is this failure; callers that set up the scanner catch it as
 * {@link ScannerInitException}.
 */
public class ModuleLoadingException extends ScannerInitException {
    public ModuleLoadingException(String message) {
        super(message);
    }

    public ModuleLoadingException(String message, Throwable cause) {
        super(message, cause);
    }
}
