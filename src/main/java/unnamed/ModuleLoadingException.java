package unnamed;

/** A dynamically loaded module could not be loaded. */
public class ModuleLoadingException extends Exception {
    public ModuleLoadingException(String message) {
        super(message);
    }

    public ModuleLoadingException(String message, Throwable cause) {
        super(message, cause);
    }
}
