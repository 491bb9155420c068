/*
 * Carries one mutable, untyped auth state field and has no operations of its own.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class AuthenticationRelay {
    public Object authState;
}
