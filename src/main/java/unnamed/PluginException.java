/*
 * Unchecked exception carrying a public error code and arbitrary error details.
 */
package unnamed;

public final class PluginException extends RuntimeException {
    public String errorCode;
    public Object errorDetails;
}
