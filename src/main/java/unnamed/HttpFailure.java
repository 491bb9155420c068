/*
 * Adds no members to HttpResult; transient HTTP failure types such as HttpAuthFailure implement
 * it.
 */
package unnamed;

public interface HttpFailure extends HttpResult {
}
