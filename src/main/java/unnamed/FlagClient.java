/*
 * Single-method contract; what register returns is left to implementations.
 */
package unnamed;

/** Registers an account for flag updates of a config package, with the scopes it reads. */
public interface FlagClient {
    Object register(String accountKey, int version, String[] scopes, byte[] serverToken);
}
