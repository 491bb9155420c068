/*
 * Carries the token of an instance id request in a mutable field.
 */
package unnamed;

/** The result of an instance id request: the token. */
public class InstanceIdResult {
    public String token;
}
