/*
 * Builds a client for an account key and scope pair and returns it untyped.
 */
package unnamed;

/** Creates the service client of an account and scope. */
public interface ServiceClientFactory {
    Object create(String accountKey, String scope);
}
