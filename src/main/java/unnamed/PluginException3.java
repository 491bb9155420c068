/*
 * Runtime exception carrying a string code, a message and optional details. getMessage returns the
 * stored message because the superclass message is left unset.
 */
package unnamed;

public final class PluginException3 extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public PluginException3(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
