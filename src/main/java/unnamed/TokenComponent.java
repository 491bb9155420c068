/*
 * One-method entry point that hands out a TokenRegistrar.
 */
package unnamed;

/** Entry point of an account's component for its push token registration. */
public interface TokenComponent {
    TokenRegistrar tokenRegistrar();
}
