package unnamed;

/** Thrown when a dynamically loaded module (such as the barcode scanner) cannot be loaded. */
public class ModuleLoadException extends Exception {

    public ModuleLoadException(String message) {
        super(message);
    }

    public ModuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
