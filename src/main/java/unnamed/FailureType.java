/*
 * Two failure kinds, which callers tell apart only by the constant, since neither carries any
 * data.
 */
package unnamed;

/** Why an operation failed, carried by the failure results of authentication and HTTP calls. */
public enum FailureType {
    PROVIDER_INSTALLER_EXCEPTION,
    GNP_ACCOUNT_STORAGE_EXCEPTION
}
